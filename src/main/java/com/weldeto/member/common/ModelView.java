package com.weldeto.member.common;

/**
 * Implemented by views that render a ready model of type M without loading it.
 */
public interface ModelView<M> {
    /**
     * Updates the view to reflect the passed-in model.  Calling this method does not entail data loading; the model
     * must already be prepared when this method is called.
     *
     * @param model the model to be rendered
     */
    void render(M model);
}
