package unnamed

/**
 * Module of the endpoint that reads remote files by URL; its factory builds it.
 */
class DynamicModule
