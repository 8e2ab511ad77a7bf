/*
 * Retrofit POST to android/version/check that sends a version form and returns the available and
 * required versions.
 */
package fr.melvania.data.core.version;

import fr.melvania.data.core.version.entity.body.VersionFormEntity;
import fr.melvania.data.core.version.entity.response.AppVersionEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VersionApi {
  @POST("android/version/check") Observable<AppVersionEntity> checkVersion(@Body VersionFormEntity body);
}
