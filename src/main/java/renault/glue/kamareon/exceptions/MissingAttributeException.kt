/*
 * Throwable that reports which AttributeType group was absent.
 */
package renault.glue.kamareon.exceptions

import renault.glue.kamareon.models.AttributeType

class MissingAttributeException(val type: AttributeType) : Throwable()
