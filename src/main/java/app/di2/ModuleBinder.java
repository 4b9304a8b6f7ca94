package app.di2;

import app.wager.races.WagerRacesFragment;

/**
 * Binds WagerRacesFragment through the g.a.b contract, with no members of its own.
 */
public interface ModuleBinder extends g.a.b<WagerRacesFragment> {

    abstract static class ModuleBinderBase extends g.a.b.a<WagerRacesFragment> {

    }
}
