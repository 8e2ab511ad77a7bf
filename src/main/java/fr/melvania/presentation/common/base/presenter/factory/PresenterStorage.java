package fr.melvania.presentation.common.base.presenter.factory;

import fr.melvania.presentation.common.base.presenter.Presenter;

import java.util.HashMap;
import java.util.UUID;

/**
 * Keeps the living presenters by id, so that a view recreated after a configuration change finds
 * its presenter again. A presenter leaves the storage when it is destroyed.
 */
public enum PresenterStorage {

    INSTANCE;

    private HashMap<String, Presenter> idToPresenter = new HashMap<>();
    private HashMap<Presenter, String> presenterToId = new HashMap<>();

    /**
     * Stores a presenter under a new id until its destruction.
     *
     * @param presenter the presenter to keep
     */
    public void add(final Presenter presenter) {
        String id = presenter.getClass().getSimpleName() + "/" + UUID.randomUUID();
        idToPresenter.put(id, presenter);
        presenterToId.put(presenter, id);
        presenter.addOnDestroyListener(() -> idToPresenter.remove(presenterToId.remove(presenter)));
    }

    /**
     * @param id the id given by {@link #getId(Presenter)}
     * @return the stored presenter, or null if none is stored under this id
     */
    @SuppressWarnings("unchecked")
    public <P> P getPresenter(String id) {
        return (P) idToPresenter.get(id);
    }

    /**
     * @param presenter a stored presenter
     * @return its id, or null if it is not stored
     */
    public String getId(Presenter presenter) {
        return presenterToId.get(presenter);
    }
}
