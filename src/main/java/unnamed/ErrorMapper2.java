/*
 * Base type for mappers that turn any Throwable into a GenericErrorResponse.
 */
package unnamed;

public abstract class ErrorMapper2 {
    public abstract GenericErrorResponse toFailure(Throwable t);
}
