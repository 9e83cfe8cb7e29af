/*
 * Names the attribute groups that MissingAttributeException can report.
 */
package renault.glue.kamareon.models

enum class AttributeType {
    Cockpit,
    Pressure
}
