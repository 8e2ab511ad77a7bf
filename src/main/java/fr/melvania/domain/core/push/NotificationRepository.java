/*
 * Declares sending a rider's answer to a notification as an Rx Observable.
 */
package fr.melvania.domain.core.push;

import rx.Observable;

public interface NotificationRepository {

    Observable<Void> sendFeedback(String notificationId, String answer);
}
