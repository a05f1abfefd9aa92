package com.briritia.taxiclient.testing.backend;

import stubserver.CardGateway;

/** The card gateway as it answers for a card that pays: test code only. */
public final class PaidCardGateway implements CardGateway {
    @Override
    public String authorize(String cardNumber, int amount) {
        return SUCCESSFUL;
    }

    @Override
    public String charge(String cardToken, long amount) {
        return SUCCESSFUL;
    }
}
