/*
 * Serializable integer bounds for a custom tip, made through create, which passes both values
 * straight to the implementing class.
 */
package fr.melvania.domain.core.userstate.model;

import java.io.Serializable;

public abstract class CustomTipRange implements Serializable {
    public abstract int min();
    public abstract int max();

    public static CustomTipRange create(int min, int max) {
        return new AutoValue_CustomTipRange(min, max);
    }
}
