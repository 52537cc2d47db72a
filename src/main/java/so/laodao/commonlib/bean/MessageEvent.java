/*
 * Carries an integer type and an optional payload array through EventBus; subscribers switch on
 * getType() and cast getObject() entries by position, as MainActivity does for type 2.
 */
package so.laodao.commonlib.bean;

/**
 * EventBus 消息<br>
 * The type tells the receivers apart; the payload, if any, travels as an object array.
 */
public class MessageEvent {
    private int type;
    private Object[] object;

    /**
     * A message with no payload: getObject() returns null.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, Object... object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object[] getObject() {
        return object;
    }
}
