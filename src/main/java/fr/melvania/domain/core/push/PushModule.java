/*
 * Builds the NotificationRepository implementation from a Retrofit-created NotificationAPI service
 * and a new NotificationMapper. The generated factory in this package calls
 * createNotificationRepository on every provision.
 */
package fr.melvania.domain.core.push;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.push.NotificationAPI;
import fr.melvania.data.core.push.NotificationRepositoryImpl;
import fr.melvania.data.core.push.entity.NotificationMapper;

public class PushModule {

    NotificationRepository createNotificationRepository() {
        return new NotificationRepositoryImpl(
                RetrofitConnector.getInstance().createService(NotificationAPI.class),
                new NotificationMapper());
    }
}
