package unnamed;

import com.valdavel.supertaste.api.APIService;

/** A pushed article (push type 5): its page, as any linked article. */
public class SinglePushRepository extends PushRepository {
    public SinglePushRepository(APIService apiService) {
        super(apiService);
    }
}
