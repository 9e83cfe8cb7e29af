/*
 * Hands out a new SrpServiceImpl on every call, typed as SrpService.
 */
package unnamed

class SrpServiceProvider {
    fun provideSrpModuleApi(): SrpService {
        return SrpServiceImpl()
    }
}
