package app.di2;

import app.wager.races.brochure.BrochureFragment;

/**
 * Binds BrochureFragment through the g.a.b contract, with no members of its own.
 */
public interface SelectionBinder extends g.a.b<BrochureFragment> {

    abstract static class SelectionBinderBase extends g.a.b.a<BrochureFragment> {

    }
}
