package unnamed;

/** The TV programme's playlist (PlayListTVActivity): the same list as PlayListViewModel. */
public class PlayListTVViewModel extends PlayListViewModel {
}
