package com.briritia.taxiclient.testing.backend;

import stubserver.CardGateway;

/**
 * The card gateway as it answers for a card that pays: test code only. With secure, an
 * authorization waits for the bank's 3-D Secure page, whose check passes every card but
 * FAILS_3D_SECURE.
 */
public final class PaidCardGateway implements CardGateway {
    public static final String FAILS_3D_SECURE = "4000000000000002";

    private final boolean secure;

    public PaidCardGateway(boolean secure) {
        this.secure = secure;
    }

    @Override
    public String authorize(String cardNumber, int amount) {
        return secure ? INCOMPLETE : SUCCESSFUL;
    }

    @Override
    public String charge(String cardToken, long amount) {
        return SUCCESSFUL;
    }

    @Override
    public String secure(String cardNumber, int amount) {
        return FAILS_3D_SECURE.equals(cardNumber.replace(" ", "")) ? FAILED : SUCCESSFUL;
    }
}
