package com.briritia.taxiclient.dataset.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.briritia.taxiclient.models.payment.CreditCard;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Saved payment cards. The Rx methods run their query when subscribed; the Synchronized ones run on
 * the calling thread.
 */
@Dao
public interface CreditCardDao {

    /**
     * Emits the new row id. An id of 0 lets the database choose it.
     */
    @Insert
    Single<Long> insert(CreditCard creditCard);

    @Delete
    Completable delete(CreditCard creditCard);

    /**
     * Emits the number of rows changed, matched by id.
     */
    @Update
    Single<Integer> update(CreditCard creditCard);

    /**
     * Sets the default flag of every stored card to the given value and emits how many rows changed.
     */
    @Query("UPDATE CreditCard SET defaultCard = :isDefault")
    Single<Integer> resetDefaultCards(boolean isDefault);

    /**
     * Fails with EmptyResultSetException when no card has this id.
     */
    @Query("SELECT * FROM CreditCard WHERE id = :first_id")
    Single<CreditCard> getById(long first_id);

    @Query("SELECT * FROM CreditCard")
    Maybe<List<CreditCard>> getAll();

    /**
     * Completes empty when no card has this flag.
     */
    @Query("SELECT * FROM CreditCard WHERE defaultCard=:isDefault")
    Maybe<CreditCard> getDefaultCard(boolean isDefault);

    @Query("SELECT * FROM CreditCard WHERE defaultCard = 'true'")
    CreditCard getDefaultCardSynchronized();

    @Query("SELECT * FROM CreditCard")
    List<CreditCard> getAllCardSynchronized();

    /**
     * Completes empty when no stored card has this full number.
     */
    @Query("SELECT * FROM CreditCard WHERE fullNumber = :fullNumber")
    Maybe<CreditCard> findCardByFullNumber(String fullNumber);
}
