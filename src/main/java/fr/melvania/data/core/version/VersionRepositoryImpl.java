/*
 * Checks the app version with the server. The API is created once from the connector in the
 * constructor. Each check wraps the version string in a form and converts the response entity into
 * a domain AppVersion.
 */
package fr.melvania.data.core.version;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.version.entity.body.VersionFormEntity;
import fr.melvania.data.core.version.entity.response.AppVersionEntity;
import fr.melvania.data.core.version.entity.response.VersionMapper;
import fr.melvania.domain.core.version.VersionRepository;
import fr.melvania.domain.core.version.model.AppVersion;

import rx.Observable;
import rx.functions.Func1;

public class VersionRepositoryImpl implements VersionRepository {

  private final VersionApi api;

  public VersionRepositoryImpl(RetrofitConnector connector) {
    api = connector.createService(VersionApi.class);
  }

  @Override public Observable<AppVersion> checkVersion(String version) {
    // The mapping runs for each emitted response. An HTTP or parsing error skips it and reaches
    // subscribers through onError.
    return api.checkVersion(new VersionFormEntity(version)).map(new Func1<AppVersionEntity, AppVersion>() {
      @Override public AppVersion call(AppVersionEntity appVersionEntity) {
        return VersionMapper.toAppVersion(appVersionEntity);
      }
    });
  }
}
