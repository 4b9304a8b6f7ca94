package app.di2;

import app.brinolix.BrinoLixFragment;

/**
 * Binds BrinoLixFragment through the g.a.b contract, with no members of its own.
 */
public interface ActionBinder extends g.a.b<BrinoLixFragment> {

    abstract static class ActionBinderBase extends g.a.b.a<BrinoLixFragment> {

    }
}
