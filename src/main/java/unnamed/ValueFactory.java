package unnamed;

public interface ValueFactory {
    public abstract Object create(boolean flag, Batch batch);
}
