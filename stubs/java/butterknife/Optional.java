// Stand-in for ButterKnife's @Optional, which TutorialPageFragment names and 7.0.1 lacks (its binder already finds the view as optional).
package butterknife;

public @interface Optional {
}
