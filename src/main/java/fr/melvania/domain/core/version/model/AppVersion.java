/*
 * Mutable holder for two version strings, the available one and the required one, each null until
 * its setter is called.
 */
package fr.melvania.domain.core.version.model;

/**
 * Data model use case for version
 */
public class AppVersion {

    private String versionAvailable;
    private String versionRequired;

    public String getVersionAvailable() {
        return versionAvailable;
    }

    public String getVersionRequired() {
        return versionRequired;
    }

    public void setVersionAvailable(String versionAvailable) {
        this.versionAvailable = versionAvailable;
    }

    public void setVersionRequired(String versionRequired) {
        this.versionRequired = versionRequired;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null inside the quotes, e.g.
        // versionAvailable='null'.
        return "AppVersion{" +
                "versionAvailable='" + versionAvailable + '\'' +
                ", versionRequired='" + versionRequired + '\'' +
                '}';
    }
}
