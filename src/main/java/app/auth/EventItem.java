/*
 * Holds five strings for one event, with value equality over all five fields and a matching
 * toString.
 */
package app.auth;

public final class EventItem {

    public final String id;
    public final String endDate;
    public final String startDate;
    public final String status;
    public final String title;

    /**
     * Parameters come in the order id, title, status, startDate, endDate, which differs from the
     * order the fields are declared in.
     */
    public EventItem(String id, String title, String status, String startDate, String endDate) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        EventItem eventItem = (EventItem) obj;
        return W2.i_2.a(this.id, eventItem.id)
                && W2.i_2.a(this.title, eventItem.title)
                && W2.i_2.a(this.status, eventItem.status)
                && W2.i_2.a(this.startDate, eventItem.startDate)
                && W2.i_2.a(this.endDate, eventItem.endDate);
    }

    /**
     * Starts from id's hash times 31 and folds in title, status and startDate through c1.C_2.i
     * with factor 31, then adds endDate's hash. A null id or endDate throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        return this.endDate.hashCode() + c1.C_2.i(
                c1.C_2.i(c1.C_2.i(hash * 31, 31, this.title), 31, this.status), 31,
                this.startDate);
    }

    @Override
    public final String toString() {
        return "EventItem(id=" + this.id + ", title=" + this.title + ", status=" + this.status
                + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
