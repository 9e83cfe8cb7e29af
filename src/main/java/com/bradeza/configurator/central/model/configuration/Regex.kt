package com.bradeza.configurator.central.model.configuration

/**
 * The config file's "regex" block; no field of it is read.
 */
class Regex
