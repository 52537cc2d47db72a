package so.laodao.ngj.activity;

// LEAD PLACEHOLDER so that the tree compiles; the helper "social" owns this class: replace it freely.
public class MyFriendsActivity extends NewBaseActivity {
}
