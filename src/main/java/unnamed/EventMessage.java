package unnamed;

/**
 * A message posted on the app's EventBus (greenrobot 2.x): its type, and the data that goes with
 * it (a Boolean for isLogin and the show-animation types, the tab index for Jump, else null).
 * Subscribers receive it in their public onEvent(EventMessage) methods.
 */
public class EventMessage {
    public enum EventType {
        GoTop,
        Jump,
        JumpToDiscount,
        RemoveVideo,
        isLogin,
        showAnimation,
        showAnimationDiscount
    }

    private final EventType type;
    private final Object data;

    public EventMessage(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
