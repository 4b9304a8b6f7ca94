package app.stomp;

// Генерирует идентификатор подписки
public interface IdGenerator {
    /**
     * Ids must be unique among active subscriptions on one connection.
     */
    String generateId();
}
