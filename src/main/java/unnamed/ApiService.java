package unnamed;

import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.api.ApiServiceV2;

/**
 * The app's main API as one Retrofit service: the legacy endpoints (paths relative to the base
 * URL) and the /v1 endpoints (paths from the host root) on the same host.
 */
public interface ApiService extends APIService, ApiServiceV2 {
}
