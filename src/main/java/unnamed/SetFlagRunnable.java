/*
 * Runnable that, when run, passes its stored boolean to setFlag on the target that
 * FlagHolder.getTarget resolves from the owner.
 */
package unnamed;

public final class SetFlagRunnable implements Runnable{

    public final boolean flag;
    public final FlagHolder owner;

    public SetFlagRunnable(FlagHolder owner, boolean flag) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        FlagHolder.getTarget(this.owner).setFlag(this.flag);
    }
}
