package unnamed

/**
 * Module of the configuration server's endpoint and of the network status it checks; its
 * factories build them.
 */
class ConfigurationModule
