/*
 * Serializable tip with display text and an integer amount; create throws NullPointerException for
 * null display text.
 */
package fr.melvania.domain.core.userstate.model;

import java.io.Serializable;

public abstract class Tip implements Serializable {
    public abstract String displayAmount();

    public abstract int amount();

    public static Tip create(String displayAmount, int amount) {
        return new AutoValue_Tip(displayAmount, amount);
    }
}
