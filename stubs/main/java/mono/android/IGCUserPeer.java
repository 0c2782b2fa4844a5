// Stand-in for the .NET for Android runtime's IGCUserPeer, which the real runtime can't give here:
// the interface that each Java wrapper of a managed object implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
