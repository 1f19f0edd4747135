/*
 * Records a session id, plus a start time read once from the recorder's clock at construction;
 * when no id is given, one is taken from the recorder's id generator.
 */
package unnamed;

public final class SessionInfo {
  public final String sessionId;
  public long startTime;

  public SessionInfo(SessionRecorder recorder, SessionOptions options) {
    this(recorder, recorder.getIdGenerator().nextId());
  }

  public SessionInfo(SessionRecorder recorder, String id) {
    sessionId = id;
    startTime = recorder.getClock().now();
  }

  public SessionInfo(SessionRecorder recorder, String id, SessionOptions options) {
    this(recorder, id);
  }
}
