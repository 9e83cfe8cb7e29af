package unnamed

/**
 * Whether this build flavor is one of the test environments ("integration", "valid") rather than
 * production.
 */
fun String.isEnvTest(): Boolean = this == "integration" || this == "valid"
