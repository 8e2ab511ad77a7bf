/*
 * Process-wide store for the user's id, token and email, persisted through PreferencesConnector,
 * with the token also pushed to a BehaviorSubject. init(context) must run before getInstance(),
 * which throws otherwise; init wires up the preferences and seeds the subject with the stored
 * token. setToken, setCredentials and clear write to preferences first and then emit, so
 * subscribers to getTokenObservable see each change. Because it is a BehaviorSubject, a late
 * subscriber receives the latest token as its first value.
 */
package fr.melvania.data.core.auth;

import android.content.Context;

import fr.melvania.data.common.connector.PreferencesConnector;
import fr.melvania.domain.identity.model.Credentials;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * <p>Description: AuthCache is a "Singleton like" that saves/retrieves user's credentials.</p>
 * <p>It uses the PreferencesConnector for token and id persistence</p>
 */
public class AuthCache {

    private static final AuthCache instance = new AuthCache();

    private PreferencesConnector preferences;
    private BehaviorSubject<String> tokenSubject;

    /**
     * Volatile so that a thread calling getInstance sees the flag set by init on another thread.
     */
    private volatile boolean initialized = false;

    private AuthCache() {
        tokenSubject = BehaviorSubject.create();
    }

    public static AuthCache getInstance() {
        if (!instance.initialized) {
            throw new RuntimeException("AuthCache was not Initialized ! You must call AuthCache.init(context) before using it.");
        }
        return instance;
    }


    /**
     * This method will initialize the PreferencesConnector instance which is required to be initialized to use the AuthCache
     * @param context the param of the PreferencesConnector instance.
     */
    public static AuthCache init(Context context) {
        if (context == null) {
            throw new RuntimeException("Context can't be NULL to initialize the AuthCache.");
        }
        instance.preferences = PreferencesConnector.getInstance(context);
        instance.initialized = true;
        // Runs after preferences is assigned because it reads from them; calling init again
        // re-emits the stored token.
        instance.emitStoredToken();
        return instance;
    }

    private void saveId(String id) {
        preferences.putString("fr.melvania.data.preferences.SHARED_PREFS_ID_KEY", id);
    }

    private void saveToken(String token) {
        preferences.putString("fr.melvania.data.preferences.SHARED_PREFS_TOKEN_KEY", token);
    }

    private void emitStoredToken(){
        // Passes "" as the default for a missing token key.
        tokenSubject.onNext(preferences.getString("fr.melvania.data.preferences.SHARED_PREFS_TOKEN_KEY", ""));
    }

    /**
     * Reads both keys again on each call, with "" as the default for each; getId and getToken go
     * through here, so every call builds a full Credentials object.
     */
    public Credentials getCredentials() {
        return new Credentials(
                preferences.getString("fr.melvania.data.preferences.SHARED_PREFS_ID_KEY", ""),
                preferences.getString("fr.melvania.data.preferences.SHARED_PREFS_TOKEN_KEY", "")
        );
    }

    public String getEmail() {
        return preferences.getString("fr.melvania.data.preferences.SHARED_PREFS_EMAIL_KEY", "");
    }


    public String getId() {
        return getCredentials().getId();
    }

    public String getToken() {
        return getCredentials().getToken();
    }

    public boolean saveEmail(String email) {
        return preferences.putString("fr.melvania.data.preferences.SHARED_PREFS_EMAIL_KEY", email);
    }


    /**
     * Removes the token and the id but leaves the email. It then re-reads the token key and emits
     * that value, so subscribers see the cleared state.
     */
    public void clear() {
        preferences.remove("fr.melvania.data.preferences.SHARED_PREFS_TOKEN_KEY");
        preferences.remove("fr.melvania.data.preferences.SHARED_PREFS_ID_KEY");
        emitStoredToken();
    }

    public void setCredentials(Credentials credentials){
        saveId(credentials.getId());
        // The id is saved before the token is emitted, so a subscriber reacting to the new token
        // can already read the matching id.
        setToken(credentials.getToken());
    }

    public void setToken(String token){
        saveToken(token);
        tokenSubject.onNext(token);
    }

    public Observable<String> getTokenObservable(){
        return tokenSubject;
    }

}
