// Stand-in for Lottie's Repeater model (obfuscated yb4): its name, hidden flag, copies, offset and
// transform, each giving its animation.
package unnamed;

public class yb4 {
    /** An animatable value that makes its animation. */
    public interface Animatable {
        wx a();
    }

    /** The repeater's transform, which makes its transform animation. */
    public interface Transform {
        uf5 b();
    }

    private final String name;
    private final Animatable copies;
    private final Animatable offset;
    private final Transform transform;
    private final boolean hidden;

    public yb4(String name, Animatable copies, Animatable offset, Transform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    public String c() {
        return name;
    }

    public boolean f() {
        return hidden;
    }

    public Animatable b() {
        return copies;
    }

    public Animatable d() {
        return offset;
    }

    public Transform e() {
        return transform;
    }
}
