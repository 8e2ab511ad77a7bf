package fr.melvania.presentation.common.behavior;

/**
 * Base behavior
 */
public interface Behavior {

    /**
     * Gets the tag of the component
     *
     * @return the tag of the component
     */
    String getTag();

}
