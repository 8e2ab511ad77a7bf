/*
 * Contract for checking the given current version string, answered as an RxJava 1 Observable of
 * AppVersion.
 */
package fr.melvania.domain.core.version;

import fr.melvania.domain.core.version.model.AppVersion;

import rx.Observable;

public interface VersionRepository {
    Observable<AppVersion> checkVersion(String currentVersion);
}
