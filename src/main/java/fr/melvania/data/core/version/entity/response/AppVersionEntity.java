/*
 * Read-only response whose two version strings are filled in by Gson. A key missing from the JSON
 * makes its getter return null.
 */
package fr.melvania.data.core.version.entity.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionEntity {
  @SerializedName("versionAvailable") private String versionAvailable;
  @SerializedName("versionRequired") private String versionRequired;

  public String getVersionAvailable() {
    return versionAvailable;
  }

  public String getVersionRequired() {
    return versionRequired;
  }
}
