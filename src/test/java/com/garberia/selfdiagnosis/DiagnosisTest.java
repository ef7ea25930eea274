/*
 * Robolectric tests that drive the complaint list, its question screen and the advice screen
 * through the bundled database contents. The helper answer opens the first complaint and clicks
 * buttons in order, so each argument list is one path through the yes/no questions. Each started
 * activity is built from the Intent the previous one queued, so its extras carry data the way a
 * real launch would.
 */
package com.garberia.selfdiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {
	/** Opens the first complaint from the list and answers its questions with the given buttons. */
	private DoDecision answer(int... buttons) {
		// Each call builds a fresh list, so paths from separate calls don't share clicks or
		// started intents.
		ShowList list = Robolectric.setupActivity(ShowList.class);
		shadowOf(list.getListView()).performItemClick(0);
		// getNextStartedActivity removes the Intent it returns, so it can be read only once per
		// launch.
		DoDecision questions = Robolectric.buildActivity(DoDecision.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		for (int button : buttons)
			questions.findViewById(button).performClick();
		return questions;
	}

	/** The texts of both question views: Robolectric's shadow of the switcher moves its shown child, not the real one. */
	private String question(DoDecision questions) {
		TextSwitcher switcher = questions.findViewById(R.id.switcher);
		// Both children are joined with "|" because the shown one can't be told apart here; tests
		// only check containment.
		return ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
	}

	private String advice(DoDecision questions) {
		// The advice text travels in the "advise" extra of the activity this screen starts after
		// the last answer.
		return shadowOf(questions).getNextStartedActivity().getStringExtra("advise");
	}

	@Test
	public void listShowsEveryComplaintAndOpensItsQuestions() {
		ShowList list = Robolectric.setupActivity(ShowList.class);
		ListView view = list.getListView();
		// Three rows are expected, in the order the titles array lists them.
		assertEquals(3, view.getAdapter().getCount());
		String[] titles = { "发烧", "头痛", "腹泻" };
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], ((TextView) view.getChildAt(i)).getText().toString());
		shadowOf(view).performItemClick(1);
		Intent questions = shadowOf(list).getNextStartedActivity();
		assertEquals(DoDecision.class.getName(), questions.getComponent().getClassName());
		assertEquals("头痛", questions.getStringExtra("title"));
		// Row 1 passes its own startId, the first question for that complaint, so the question
		// screen starts mid-table.
		assertEquals(6, questions.getIntExtra("startId", 0));
		assertEquals("头部胀痛或刺痛。", questions.getStringExtra("des"));
	}

	@Test
	public void questionsLeadToAdviceShownOneParagraphALine() {
		DoDecision questions = answer();
		// The description gains a leading tab and a second tab-led instruction line.
		assertEquals("\t体温升高，怕冷，全身无力。\n\t请按实际情况回答下面的问题。",
				((TextView) questions.findViewById(R.id.txtDes)).getText().toString());
		assertTrue(question(questions).contains("体温是否超过39℃？"));
		questions.findViewById(R.id.btnNo).performClick();
		assertTrue(question(questions).contains("是否有咳嗽、流鼻涕？"));
		questions.findViewById(R.id.btnYes).performClick();
		// A final answer closes the question screen as well as starting the advice.
		assertTrue(questions.isFinishing());
		ShowAdvise advise = Robolectric.buildActivity(ShowAdvise.class,
				shadowOf(questions).getNextStartedActivity()).setup().get();
		assertEquals("发烧", advise.getTitle());
		// Each advice paragraph is indented with two tabs and ends in a newline, the last
		// included.
		assertEquals("\t\t多半是普通感冒，请多休息、多喝水。\n\t\t如一周后仍未好转，请去医院检查。\n",
				((TextView) advise.findViewById(R.id.advise)).getText().toString());
	}

	@Test
	public void yesAndNoFromOneQuestionReachDifferentAdvice() {
		assertEquals("高烧可能是严重感染的信号，请尽快就医。", advice(answer(R.id.btnYes)));
		// One Yes ends at the first question, while No, No passes a second question before
		// reaching its advice.
		assertEquals("请注意休息，多喝温水，每天量体温。", advice(answer(R.id.btnNo, R.id.btnNo)));
	}
}
