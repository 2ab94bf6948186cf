/*
 * Finds the deposit screen's views once by id and keeps them as public fields; three sub-areas,
 * the error layout and the two game-on groups, are wrapped in small Group objects that show or
 * hide their whole subtree and expose the text views inside. Lookups are not checked: an id absent
 * from the layout leaves its plain field null.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/deposit_fragment: the top-up form (amount, e-mail, pay button), the game-on and
 * game-off groups and the warning. The groups that the form reads into are bound with their views.
 */
public final class DepositFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Button button;
    public final EditText value;
    public final EditText email;
    public final ErrorLayout errorLayout;
    public final GameOnButtonGroup gameOnButtonGroup;
    public final View gameOffButtonGroup;
    public final GameOnTextGroup gameOnTextGroup;
    public final TextView gameOffTxt;
    public final View tabContent;
    public final View sales;
    public final TextView warningTxt;
    public final ImageView warningIcon;
    public final View grpWarning;
    public final View depositGroup;
    public final View whenInputGroup;

    /**
     * Each lookup searches the whole tree under root and takes the first match, so an id has to be
     * unique within deposit_fragment for the intended view to be found.
     */
    private DepositFragmentBinding(View root) {
        rootView = root;
        button = root.findViewById(R.id.button);
        value = root.findViewById(R.id.value);
        email = root.findViewById(R.id.email);
        // If error_layout is absent, the Group constructor calls findViewById on null and
        // construction fails with NullPointerException; the same holds for the two game-on groups.
        errorLayout = new ErrorLayout(root.findViewById(R.id.error_layout));
        gameOnButtonGroup = new GameOnButtonGroup(root.findViewById(R.id.game_on_button_group));
        gameOffButtonGroup = root.findViewById(R.id.game_off_button_group);
        gameOnTextGroup = new GameOnTextGroup(root.findViewById(R.id.game_on_text_group));
        gameOffTxt = root.findViewById(R.id.game_off_txt);
        tabContent = root.findViewById(R.id.tab_content);
        sales = root.findViewById(R.id.sales);
        warningTxt = root.findViewById(R.id.warning_txt);
        warningIcon = root.findViewById(R.id.warning_icon);
        grpWarning = root.findViewById(R.id.grp_warning);
        depositGroup = root.findViewById(R.id.deposit_group);
        whenInputGroup = root.findViewById(R.id.when_input_group);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent, so the root is not attached and its layout_* attributes are
     * dropped; the caller adds getRoot() to its container.
     */
    public static DepositFragmentBinding inflate(LayoutInflater inflater) {
        return new DepositFragmentBinding(inflater.inflate(R.layout.deposit_fragment, null, false));
    }

    /** A group of views shown and hidden together. */
    public static class Group {
        /**
         * Visibility is read and written on this one view, so children hidden one by one stay
         * hidden when the group is shown again.
         */
        private final View root;

        Group(View root) {
            this.root = root;
        }

        public int getVisibility() {
            return root.getVisibility();
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    public static final class ErrorLayout extends Group {
        public final TextView emailTextError;

        /**
         * emailTextError is looked up under the group's own root, not the fragment root, so it has
         * to sit inside error_layout.
         */
        ErrorLayout(View root) {
            super(root);
            emailTextError = root.findViewById(R.id.email_text_error);
        }
    }

    public static final class GameOnButtonGroup extends Group {
        public final TextView numTxt;
        public final TextView bonusValue;

        /**
         * Both text views are looked up inside game_on_button_group; one placed outside it leaves
         * its field null.
         */
        GameOnButtonGroup(View root) {
            super(root);
            numTxt = root.findViewById(R.id.num_txt);
            bonusValue = root.findViewById(R.id.bonus_value);
        }
    }

    public static final class GameOnTextGroup extends Group {
        public final TextView metricValue;
        public final TextView nicknameValue;

        GameOnTextGroup(View root) {
            super(root);
            metricValue = root.findViewById(R.id.metric_value);
            nicknameValue = root.findViewById(R.id.nickname_value);
        }
    }
}
