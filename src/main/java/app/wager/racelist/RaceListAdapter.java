/*
 * Creates wager race rows from the wager_race_item layout through data binding. Each row gets the
 * app translations and the click listener given to the constructor. List updates are diffed by
 * race id through RaceDiffCallback.
 */
package app.wager.racelist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.RaceItemBinding;
import app.ui.common.DiffListAdapter;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class RaceListAdapter extends DiffListAdapter<WagerRacesListViewItem, RaceViewHolder> {

    private final Function1<WagerRacesListViewItem, Unit> itemClickListener;

    public RaceListAdapter(Function1<? super WagerRacesListViewItem, Unit> itemClickListener) {
        // Unchecked cast; the listener only ever receives WagerRacesListViewItem values, which any
        // listener of a supertype also accepts.
        this.itemClickListener = (Function1<WagerRacesListViewItem, Unit>) itemClickListener;
    }

    @Override
    public RaceDiffCallback createDiffCallback(List<? extends WagerRacesListViewItem> oldList, List<? extends WagerRacesListViewItem> newList) {
        return new RaceDiffCallback(oldList, newList);
    }

    @Override
    public RaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RaceItemBinding binding = BindingExtensionsKt.bindingInflate(R.layout.wager_race_item, parent);
        // Translations are set once when the row is created, not on each bind.
        binding.setTranslations(App.Companion.getTranslations());
        View view = binding.getRoot();
        return new RaceViewHolder(view, itemClickListener);
    }
}
