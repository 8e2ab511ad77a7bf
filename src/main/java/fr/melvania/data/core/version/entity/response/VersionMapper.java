/*
 * Copies both version strings unchanged into a new domain AppVersion. A null entity throws
 * NullPointerException at the first getter.
 */
package fr.melvania.data.core.version.entity.response;

import fr.melvania.domain.core.version.model.AppVersion;

public class VersionMapper {
  public static AppVersion toAppVersion(AppVersionEntity appVersionEntity) {
    AppVersion version = new AppVersion();
    version.setVersionAvailable(appVersionEntity.getVersionAvailable());
    version.setVersionRequired(appVersionEntity.getVersionRequired());
    return version;
  }
}
