// Stand-in for the Play services measurement service part a ServiceDelegate starts and stops (obfuscated,
// not served): keeps whether it is running.
package unnamed;

public class ServiceImpl {
    private boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
