/*
 * With the service supplied by ServiceTest, submitting empty feedback only shows a warning toast.
 * Submitting text shows a success toast, adds a single row holding that text and clears the input
 * field.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedbackActivityTest extends ServiceTest {

    @Test
    public void submittedTextIsListedAndEmptyTextOnlyWarns() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = feedback.findViewById(R.id.rv_feedback);
        // The list's adapter is set asynchronously, so clicks before it exists could race the
        // load.
        Host.waitFor(() -> list.getAdapter() != null);
        feedback.findViewById(R.id.tv_submit_to).performClick();
        assertEquals("请输入反馈内容", Host.toast());

        //ASCII：HttpRequest 按平台字符集写请求体
        ((EditText) feedback.findViewById(R.id.ed_text)).setText("FPS 90 crashes after quality change");
        feedback.findViewById(R.id.tv_submit_to).performClick();
        assertEquals("反馈成功，我们会尽快处理", Host.toast());
        // One item after a single submit shows that the list started empty and the empty submit
        // added nothing.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Host.waitFor(() -> Host.texts(list).contains("FPS 90 crashes after quality change"));
        // A successful submit clears the input field.
        assertTrue(((EditText) feedback.findViewById(R.id.ed_text)).getText().toString().isEmpty());
    }
}
