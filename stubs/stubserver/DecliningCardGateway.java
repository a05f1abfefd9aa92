// Stand-in of the taxi backend for runs and tests: the card gateway's decision here. No card can be
// paid with: every authorization and charge is declined.
package stubserver;

public final class DecliningCardGateway implements CardGateway {

    @Override
    public String authorize(String cardNumber, int amount) {
        return FAILED;
    }

    @Override
    public String charge(String cardToken, long amount) {
        return FAILED;
    }
}
