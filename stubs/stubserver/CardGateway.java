// Stand-in of the taxi backend for runs and tests: the decision of the card gateway stand-in. The
// server takes one; the only one here declines (DecliningCardGateway). A test may pass its own.
package stubserver;

public interface CardGateway {

    String SUCCESSFUL = "successful";
    String INCOMPLETE = "incomplete";
    String FAILED = "failed";

    /**
     * Decides an authorization of amount (in penny) on a card given by its number, as the app does
     * when a card is added: SUCCESSFUL, INCOMPLETE (3-D Secure pending) or FAILED.
     */
    String authorize(String cardNumber, int amount);

    /** Decides a charge of amount (in penny) on a card given by its token: SUCCESSFUL or FAILED. */
    String charge(String cardToken, long amount);

    /**
     * Decides an authorization left INCOMPLETE once the bank's 3-D Secure page has returned:
     * SUCCESSFUL or FAILED.
     */
    default String secure(String cardNumber, int amount) {
        return FAILED;
    }
}
