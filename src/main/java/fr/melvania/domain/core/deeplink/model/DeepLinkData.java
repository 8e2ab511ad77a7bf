/*
 * Mutable holder for one deep link: its action, an app name, and a parameter map keyed by
 * DeepLinkParameter. Equality and hashing use all three fields.
 */
package fr.melvania.domain.core.deeplink.model;

import java.util.HashMap;
import java.util.Objects;

public class DeepLinkData {

    private DeepLinkAction action;
    private String appName;
    /**
     * Values are stored as Object, and nothing here checks them against
     * DeepLinkParameter.getType().
     */
    private HashMap<DeepLinkParameter, Object> parameters;

    public DeepLinkAction getAction() {
        return action;
    }

    /**
     * Returns the stored map itself, so changes made by a caller alter this object. It is null
     * until setParameters is called.
     */
    public HashMap<DeepLinkParameter, Object> getParameters() {
        return parameters;
    }

    public void setAction(DeepLinkAction action) {
        this.action = action;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setParameters(HashMap<DeepLinkParameter, Object> parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance is never equal to this one.
        if (o == null || DeepLinkData.class != o.getClass()) return false;
        DeepLinkData that = (DeepLinkData) o;
        return action == that.action &&
            Objects.equals(appName, that.appName) &&
            Objects.equals(parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Combined with the 31 multiplier, equal objects always get equal
        // hashes.
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (appName != null ? appName.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeepLinkingData{" +
            "action=" + action +
            ", appName='" + appName + '\'' +
            ", parameters=" + parameters +
            '}';
    }
}
