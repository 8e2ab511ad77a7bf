/*
 * End-to-end Robolectric check of the feature-request flow. A request is queued in the new-request
 * cache and uploaded by running the uploader service by hand. It is then listed by
 * FeatureRequestListPresenter through a controller over the in-memory Source, voted on through a
 * real adapter row whose click starts the vote service, and commented on through
 * AddFeatureRequestPresenter. Finally it is read back through LikePresenter. Every screen the
 * presenters talk to is a dynamic proxy from screen(), which records calls into the shared calls
 * map and hands out the hosted fragment as its view context.
 */
package com.instabug.featuresrequest.ui.list.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.cache.NewFeatureRequestsCacheManager;
import com.instabug.featuresrequest.listeners.FeatureRequestActionListener;
import com.instabug.featuresrequest.models.Comment;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestsPage;
import com.instabug.featuresrequest.models.NewComment;
import com.instabug.featuresrequest.network.service.AddNewFeatureUploaderService;
import com.instabug.featuresrequest.network.service.FeaturesRequestVoteService;
import com.instabug.featuresrequest.ui.addfeature.AddFeatureRequestPresenter;
import com.instabug.featuresrequest.ui.addfeature.AddFeatureView;
import com.instabug.featuresrequest.ui.comments.LikePresenter;
import com.instabug.featuresrequest.ui.comments.LikeView;
import com.instabug.featuresrequest.ui.requests.FeatureRequestDataSource;
import com.instabug.featuresrequest.ui.requests.FeatureRequestListController;
import com.instabug.library.Instabug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FeatureRequestsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by method name and holding only the first argument, so a repeated call overwrites the
     * earlier entry, and a call with no arguments is stored with a null value.
     */
    private final Map<String, Object> calls = new HashMap<>();
    private final List<Object> screens = new ArrayList<>();
    /**
     * Read by every proxy each time it is called rather than captured, so it must be assigned and
     * attached before any presenter asks a screen for its view context.
     */
    private Fragment fragment;

    /** A screen of the given contract, hosted by a real fragment, recording each call with its argument (presenters hold it weakly). */
    @SuppressWarnings("unchecked")
    private <T> T screen(Class<T> contract) {
        T screen = (T) Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            // For a no-argument method such as showSuccess(), args is null and the entry becomes
            // "showSuccess" -> null, which is why the test checks containsKey rather than a value.
            calls.put(method.getName(), args != null ? args[0] : null);
            // Methods returning boolean answer false because a proxy handler that returns null for
            // a primitive return type makes the call throw NullPointerException; every other
            // method gets null.
            return method.getName().equals("getViewContext") ? fragment : method.getReturnType() == boolean.class ? false : null;
        });
        screens.add(screen);
        return screen;
    }

    private static class Source extends FeatureRequestDataSource {
        private final List<FeatureRequest> requests = new ArrayList<>();
        protected FeatureRequest getFeatureRequest(int index) { return requests.get(index); }
        protected List<FeatureRequest> getFeatureRequests() { return requests; }
        /**
         * Appends to what is already held rather than replacing it, so getCount counts every entry
         * added since the last clear().
         */
        protected void setFeatureRequests(List<FeatureRequest> featureRequests) { requests.addAll(featureRequests); }
        protected int getCount() { return requests.size(); }
        protected void clear() { requests.clear(); }
    }

    @Test
    public void addedRequestIsListedVotedOnAndCommented() {
        // The SDK is built before any service or presenter runs, because they run against it.
        new Instabug.Builder(app, "token").build();
        fragment = new Fragment();
        // setup() drives the activity to resumed, and commitNow() attaches the fragment
        // synchronously, so it already has a host when screens return it.
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();

        NewFeatureRequestsCacheManager.addNewFeatureRequest(new FeatureRequest("Dark mode", "A darker map at night"));
        // Robolectric creates the service but does not run queued work, so onHandleIntent is
        // called directly, here with a null intent. The test expects it to drain the cache.
        Robolectric.buildService(AddNewFeatureUploaderService.class).create().get().onHandleIntent(null);
        assertTrue(NewFeatureRequestsCacheManager.getNewFeatureRequests().isEmpty());

        FeatureRequestListController model = new FeatureRequestListController(new Source());
        // The test expects the new presenter to report the uploaded request as its single item
        // without any explicit load call.
        final FeatureRequestListPresenter presenter = new FeatureRequestListPresenter(screen(FeatureRequestsView.class), model, false);
        assertEquals(1, presenter.getItemCount());
        assertEquals("Dark mode", model.getFeatureRequest(0).getTitle());

        // Only like and unlike are forwarded to the presenter; row clicks are ignored because the
        // test never taps the row itself.
        View row = new FeatureRequestAdapter(presenter, new FeatureRequestActionListener() {
            public void onFeatureRequestClicked(int position) { }
            public void onFeatureRequestLiked(FeatureRequest featureRequest) { presenter.voteUp(featureRequest); }
            public void onFeatureRequestUnliked(FeatureRequest featureRequest) { presenter.voteDown(featureRequest); }
        }).getView(0, null, new ListView(app));
        row.findViewById(R.id.ib_btn_fr_vote).performClick();
        // Robolectric records started services without running them, so the vote intent is taken
        // from the shadow application and handled by hand on the next line.
        Intent voteSync = shadowOf(app).getNextStartedService();
        assertEquals(FeaturesRequestVoteService.class.getName(), voteSync.getComponent().getClassName());
        Robolectric.buildService(FeaturesRequestVoteService.class, voteSync).create().get().onHandleIntent(voteSync);
        // The refresh re-reads the model after the vote service has run, so the listed request
        // moves from unliked with 0 likes to liked with 1.
        presenter.refresh();
        FeatureRequest listed = model.getFeatureRequest(0);
        assertTrue(listed.isLiked());
        assertEquals(1, listed.getLikesCount());

        // The comment is tied to the listed request by its id, and success is reported through the
        // recording screen.
        new AddFeatureRequestPresenter(screen(AddFeatureView.class)).submitFeatureRequest(new NewComment(listed.getId(), "Yes please", "Ann", "ann@example.com"));
        assertTrue(calls.containsKey("showSuccess"));
        new LikePresenter(screen(LikeView.class)).loadFeatureRequest(listed.getId());
        // LikePresenter hands a FeatureRequestsPage to showFeatureRequests, and its first item is
        // expected to be the comment just submitted.
        FeatureRequestsPage page = (FeatureRequestsPage) calls.get("showFeatureRequests");
        assertEquals("Yes please", ((Comment) page.getItems().get(0)).getBody());
        presenter.refresh();
        assertEquals(1, model.getFeatureRequest(0).getCommentsCount());
    }
}
