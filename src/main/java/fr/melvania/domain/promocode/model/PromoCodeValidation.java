/*
 * Mutable result of a promo code check: a validity flag plus a name and an explanation, all set
 * through setters and false or null until then.
 */
package fr.melvania.domain.promocode.model;

public class PromoCodeValidation {

    private boolean valid;
    private String  name;
    private String  explanation;

    public String getExplanation() {
        return explanation;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return valid;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        // Labels the flag isValid and quotes both strings, so an unset field prints as 'null'.
        return "PromoCodeValidation{" +
               "isValid=" + valid +
               ", name='" + name + '\'' +
               ", explanation='" + explanation + '\'' +
               '}';
    }
}
