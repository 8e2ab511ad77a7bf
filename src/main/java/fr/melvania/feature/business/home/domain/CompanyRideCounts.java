/*
 * Mutable holder for two ride counts, guests and employees. Its setters fill it field by field
 * before it is handed from the counting logic to the home screen. Both counts are zero until set.
 */
package fr.melvania.feature.business.home.domain;

public class CompanyRideCounts {

    private int guests;

    private int employees;

    public int getGuests() {
        return this.guests;
    }

    public int getEmployees() {
        return this.employees;
    }

    public void setEmployees(int employees) {
        this.employees = employees;
    }

    public void setGuests(int guests) {
        this.guests = guests;
    }

    @Override
    public String toString() {
        return "CompanyRideCounts{" +
                "guests=" + this.guests +
                ", employees=" + this.employees +
                '}';
    }
}
