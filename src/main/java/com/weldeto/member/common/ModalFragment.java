/*
 * Displays a full-screen overlay with an image, a header and body text, slid in over the
 * activity's content view. newInstance stores the values through getExtras, onCreateView inflates
 * the binding, and onViewCreated fills the views and sets up a click handler. A click on the root
 * or the body starts the dismiss Intent if one was given; otherwise it pops the back-stack entry
 * that show added.
 */
package com.weldeto.member.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.weldeto.member.BaseFragment;
import com.weldeto.member.R;
import com.weldeto.member.databinding.FragmentModalBinding;

public class ModalFragment extends BaseFragment {
    private static final String ARG_IMAGE_RES_ID = "com.weldeto.member.common.imageResId";
    private static final String ARG_HEADER = "com.weldeto.member.common.header";
    private static final String ARG_BODY = "com.weldeto.member.common.body";
    private static final String ARG_DISMISS_INTENT = "com.weldeto.member.common.dismissIntent";

    public static ModalFragment newInstance(
            @DrawableRes int imageResId,
            CharSequence header,
            CharSequence body,
            Intent dismissIntent) {
        ModalFragment modalFragment = new ModalFragment();
        modalFragment.setArguments(getExtras(imageResId, header, body, dismissIntent));
        return modalFragment;
    }

    /**
     * This is protected and static so subclasses can build the same argument Bundle that
     * onViewCreated reads.
     */
    protected static Bundle getExtras(
            @DrawableRes int imageResId,
            CharSequence header,
            CharSequence body,
            Intent dismissIntent) {
        Bundle extras = new Bundle();
        extras.putInt(ARG_IMAGE_RES_ID, imageResId);
        extras.putCharSequence(ARG_HEADER, header);
        extras.putCharSequence(ARG_BODY, body);
        extras.putParcelable(ARG_DISMISS_INTENT, dismissIntent);
        return extras;
    }

    /**
     * The binding is protected so subclasses can reach the inflated views. It is assigned in
     * onCreateView and used in onViewCreated, which runs after it.
     */
    protected FragmentModalBinding binding;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentModalBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        // A null Intent selects the back-stack dismissal in the click handler below.
        final Intent dismissIntent = args.getParcelable(ARG_DISMISS_INTENT);

        // The stored ID must name an existing drawable, because Resources.getDrawable throws
        // NotFoundException for an unknown ID.
        binding.image.setImageDrawable(getContext().getResources().getDrawable(args.getInt(ARG_IMAGE_RES_ID)));
        binding.header.setText(args.getCharSequence(ARG_HEADER));
        binding.body.setText(args.getCharSequence(ARG_BODY));

        // Clicking the modal dismisses it; this also keeps clicks from reaching the views underneath
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissIntent != null) {
                    // Starting the Intent does not remove this fragment, so its back-stack entry
                    // remains.
                    getContext().startActivity(dismissIntent);
                } else {
                    // This pops the entry that show added, which plays the slide_down_out
                    // animation as the fragment leaves.
                    getFragmentManager().popBackStack();
                }
            }
        };

        binding.getRoot().setOnClickListener(dismiss);
        // The body gets the same listener so that taps on the text also dismiss the modal.
        binding.body.setOnClickListener(dismiss);
    }

    public void show(FragmentManager fragmentManager) {
        // Adding to android.R.id.content puts the modal over the whole activity layout.
        // slide_up_in plays on entry and slide_down_out on pop; the zeros mean no animation in the
        // other two slots.
        fragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_up_in, 0, 0, R.anim.slide_down_out)
        .add(android.R.id.content, this)
        .addToBackStack(null)
        .commit();
    }
}
