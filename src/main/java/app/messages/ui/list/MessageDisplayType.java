/*
 * Names the two kinds of message list, recent and deleted, each with a fixed integer id that can
 * be stored and turned back into the enum through the static Companion's fromId.
 */
package app.messages.ui.list;

public enum MessageDisplayType {
    RECENT(1),
    DELETED(2);

    public final int id;

    public int getId() {
        return this.id;
    }

    MessageDisplayType(int id) {
        this.id = id;
    }

    public static final class Companion {

        public Companion() {
        }

        public MessageDisplayType fromId(int id) {
            MessageDisplayType displayType;
            // Only ids 1 and 2 are valid; any other value, such as 0, throws
            // IllegalArgumentException instead of returning null.
            switch (id) {
                case 1:
                    displayType = MessageDisplayType.RECENT;
                    break;
                case 2:
                    displayType = MessageDisplayType.DELETED;
                    break;
                default:
                    throw new IllegalArgumentException("MessageDisplayType with id: " + id + " does not exist");
            }

            return displayType;
        }
    }
   public static final MessageDisplayType.Companion Companion = new Companion();

}
