package unnamed;

public interface BooleanListener {

    void onChanged(boolean changed);

}
