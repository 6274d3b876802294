// Stand-in for the support-desk SDK (the SDK and its server are not rebuilt): a configuration handed to a support screen.
package zendesk.configurations;

public interface Configuration
{
}
