/*
 * Detects heartbeats in two ECG leads sampled together and, whenever a new beat is accepted,
 * reports a beat-to-beat heart rate. Each call to calculateHeartRate takes one sample per lead and
 * runs it through a chain of integer stages per lead: derivative, low-pass, high-pass, windowed
 * energy and a moving sum. It then finds energy peaks and compares them with thresholds that adapt
 * every 1000 calls from recent peaks and from a history of rejected peaks. When a lead fires, its
 * R position is looked up in a 2100-sample raw buffer about 90 samples back, and the two leads'
 * positions are merged into one list of beat times from which rates are taken. All state lives in
 * instance fields, so one instance serves one stream, calls must come in sample order, and
 * resetAllProperty restarts it so the next call reinitialises.
 */
package heartrate.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds the whole detector state for one pair of leads; every method reads and writes
 * the same package-visible fields, so samples from different streams must not be mixed in one
 * instance.
 */
public class CalculateHeartRate2Leads {
      
      /**
       * Count of rates appended to observe_HRrate since the last initialisation; a returned pair
       * carries HRrate_i-1 as the position of the newest rate.
       */
      int HRrate_i=0;
      /**
       * Per-lead rate from the energy detector's own count, 30000 divided by the samples between
       * two detections; it is read only by the back-up candidate reset test.
       */
      int HRrate[]=new int[2];
      
      private int R_dif_maxIndex,R_dif_minIndex;
      
      /**
       * Current raw sample of each lead, taken from cucData[0][0] and cucData[1][0].
       */
      int iEcgWave_1,iEcgWave_2;
      /**
       * Third-largest noise peak (temp1_x) and current threshold base (temp2_x) of each lead, used
       * only to compute scale.
       */
      int temp1_1,temp2_1,temp1_2,temp2_2;
      /**
       * Moving-window output of each lead: half the sum of the last ten energy values, capped at
       * BIGGER_PEAK.
       */
      int result_1,result_2;
      /**
       * Windowed energy of each lead after division by 8: 0 when below 4, otherwise at most 512.
       */
      int templong_1,templong_2;
      
      /*-----------------------------------------------------------------------------------------------------------*/  
      
      //----------------------------------------------------------------------------------------------------------- 
      //  Global Initialization  （全局初始化）  
      //-----------------------------------------------------------------------------------------------------------   
      int i,j_num;
      /**
       * Every time constant below is a count of samples, and so of calls, at this rate.
       */
      int SAMPLE_HITS   = 500;         // 500 samples per second
      /**
       * 48 samples, about 96 ms: the moving-window output must go this long without a new maximum
       * before its peak is reported.
       */
      int MS95          = 48;
      /**
       * 75 samples (150 ms); a beat's derivative maximum and minimum must lie less than MS150+7 =
       * 82 samples apart.
       */
      int MS150         = SAMPLE_HITS*3/20;
      /**
       * 95 samples (190 ms) of refractory time after each detection, during which that lead
       * examines no peaks.
       */
      int SLEPPTIME     = SAMPLE_HITS/5-5;
      
      /**
       * Length of the energy window and of its two ring buffers.
       */
      int N_MODULUS = 15;
      /**
       * Taps applied to the last 15 high-pass outputs of each lead.
       */
      int[] window_modulus = new int[N_MODULUS];
      /**
       * Last four raw samples of each lead, newest at index 0, feeding the five-point derivative.
       */
      int[] x1 = new int[4];
      int[] x2 = new int[4];
      {
         // Positive centre taps peaking at 11 (index 7) are flanked by negative taps; the 15 taps
         // sum to 15.
         window_modulus[0]=-3;
         window_modulus[1]=-4;
         window_modulus[2]=-4;
         window_modulus[3]=-3;
         window_modulus[4]=1;
         window_modulus[5]=5;
         window_modulus[6]=10;
         window_modulus[7]=11;
         window_modulus[8]=10;
         window_modulus[9]=5;
         window_modulus[10]=1;
         window_modulus[11]=-3;
         window_modulus[12]=-4;
         window_modulus[13]=-4;
         window_modulus[14]=-3;
      }
      /**
       * Ring buffers of the last 15 high-pass outputs; index_process_ecg is the next slot to write
       * and, once advanced after a write, the oldest entry.
       */
      int[] win_data_ecg_1 = new int[N_MODULUS];
      int[] win_data_ecg_2 = new int[N_MODULUS];
      int index_process_ecg=0;

      /**
       * Slot of the ten-entry moving window that is overwritten next; it is advanced before use,
       * so the first write lands at slot 1.
       */
      int pmove = 0;
      /**
       * Buffers of the last ten energy values; sumMove holds their running sums, kept only by
       * subtracting the leaving value and adding the new one, so buffer and sum must change
       * together.
       */
      int[] movWndBuff_1 = new int[10];
      int[] movWndBuff_2 = new int[10];
      /**
       * Previous moving-window output per lead, so a new maximum is taken only while the output is
       * rising.
       */
      int[] lastResult = new int[2];
      
      /**
       * Amplitude limits in moving-window units: FILTERMV1 is 600 and FILTERMV033 200, LITTLE_PEAK
       * 400 is the floor of the adaptive threshold, and BIGGER_PEAK 6000 caps peaks and
       * thresholds.
       */
      int MV1                  = 150; 
      int FILTERMV1            = MV1*4;
      int FILTERMV033          = FILTERMV1/3;
      int LITTLE_PEAK          = FILTERMV033*2; 
      int BIGGER_PEAK          = FILTERMV1*5*2;
      /**
       * 166 samples: length of the derivative ring buffers used by the beat-shape test.
       */
      int DER_BLSCheck         = SAMPLE_HITS/3;
      
      /**
       * Number of sub-threshold peaks kept per lead for the noise estimate.
       */
      int HISTORY_R_PEAKS      = 15; 
      /**
       * With StartDelay 0, Time_measure is 0, so the milestones fall at call 1, call 1500 and
       * every 1000 calls after 1500.
       */
      int StartDelay           = 0; 
      int Time_measure      = SAMPLE_HITS*StartDelay;
      
      /**
       * Per-lead pending R. It is set when a lead detects and cleared when a beat is merged, when
       * a two-lead beat is rejected, or when it lies within 101 samples of the last accepted R.
       */
      int[] Flag =new int[2];
      /**
       * Located R of each lead as a 0-based sample number, where the first sample after
       * initialisation is 0; EcgTrait_Index_R_last is the last accepted one.
       */
      int[] EcgTrait_Index_R=new int[2];
      int EcgTrait_Index_R_last=0;
      /**
       * Result of the derivative shape test for the current call, per lead.
       */
      boolean[] Flag_ifFoundBeat=new boolean[2];

      int num_noise      = HISTORY_R_PEAKS; 
      /**
       * Per-lead noise factor, clamped to 40..70 and recomputed at each threshold update.
       */
      int[] scale=new int[2];
      int[] sumMove=new int[2];

      /**
       * Write position of the raw ring buffers; starting at -1 makes the first write land at 0.
       */
      int Index_Temp_Ecg                    = -1; 
      /**
       * 2100 samples (4.2 s) of raw signal per lead; R is searched around Length_Delay = 90
       * samples before the newest, within BEAT_MS80 = 40 samples either side.
       */
      int EcgDataBuf_Capacity               = 2100;
      int Length_Delay                      = 90;
      int BEAT_MS80                         = SAMPLE_HITS*2/25;//40

      
      /**
       * Largest peak per lead that falls between the lower bound and the detection threshold, with
       * its Time_Temp; these values feed only their own reset test.
       */
      int BackPeak[]=new int[2];
      int BackTime[]=new int[2];
      /**
       * Last 15 non-zero peaks per lead that were not taken as R, oldest first; sorted copies give
       * the noise level.
       */
      int Noisearray_1[] = new int[num_noise];
      int sortNoisearray_1[] = new int[num_noise];
      int Noisearray_2[] = new int[num_noise];
      int sortNoisearray_2[] = new int[num_noise];
      /**
       * Calls since construction or reset; the value 1 triggers initialisation.
       */
      int time=0;
      /**
       * Refractory countdown per lead.
       */
      int timeSleep[]=new int[2];
      /**
       * True while a lead waits for a peak; it is set false only in the call whose peak passes the
       * detection threshold, and set back to true in that same call.
       */
      boolean FlagLearnR[]=new boolean[2];
      /**
       * Samples since the lead's last detection; it starts counting only after the first
       * detection.
       */
      int Time_Temp[]= new int[2];
      /**
       * This call's reported peak per lead, capped at BIGGER_PEAK; it is 0 when no peak is
       * reported.
       */
      int Difference_Data[] = new int[2];
      /**
       * flag_DifferenceData is the adaptive threshold base; max_DifferenceData is the largest
       * shape-confirmed peak since the last update.
       */
      int flag_OldDifferenceData[]=new int[2];
      int flag_DifferenceData[]=new int[2];
      int max_DifferenceData[]=new int[2];
      /**
       * Detections per lead since initialisation.
       */
      int num_R[]=new int[2];
      /**
       * Ring buffers of the last 166 derivative values; DDPtr is the next slot and, once advanced
       * after a write, the oldest.
       */
      int[] DDBuffer_1 = new int[DER_BLSCheck];
      int[] DDBuffer_2 = new int[DER_BLSCheck];
      /**
       * Set to 1 only in the call where a lead detects; it is cleared at the start of every call.
       */
      int[] FlagR = new int[2];
      
      /**
       * Low-pass state: the x histories hold the last 20 inputs newest first, and the y histories
       * hold the last two unscaled outputs.
       */
      int lp_result_1;
      int lp_result_2;
      int[] lp_hist_x_1=new int[20];
      int[] lp_hist_x_2=new int[20];
      int[] lp_hist_y_1=new int[2];
      int[] lp_hist_y_2=new int[2];
      
      int lp_temp_1,lp_temp_2;
      /**
       * High-pass state: the x history holds the last 64 low-pass outputs newest first, and the y
       * history holds the last two unscaled outputs of its internal smoother.
       */
      int[] hp_hist_x_1=new int[64];
      int[] hp_hist_y_1=new int[2];
      int hp_temp_1=0;
      int hp_result_1=0;
      int temp_DDPtr;
      int DDPtr;
      int integral_temp_1;
      
      int[] hp_hist_x_2=new int[64];
      int[] hp_hist_y_2=new int[2];
      int hp_temp_2=0;
      int hp_result_2=0;
      int integral_temp_2;
      
      /**
       * pk is the peak reported this call; MAXpk is the running maximum awaiting report, and
       * timeSinceMax counts calls since it was set, with 0 meaning idle.
       */
      int[] pk=new int[2];
      int[] MAXpk=new int[2];
      int[] timeSinceMax=new int[2];
      /**
       * Scratch for the derivative scan: extreme values and their 1-based positions among the 84
       * scanned entries.
       */
      int MMAX=0;
      int MMIN=0;
      int temp_maxt=0;
      int temp_mint=0;
      int temp_t=0;
      int temp_x=0;
      /**
       * Find_corr raises the detection threshold shortly after a beat; Find_temp is the resulting
       * threshold.
       */
      int Find_corr=0;
      int Find_temp=0;
      int Find_det=0;
      /**
       * Chronological copies of the raw rings, made at each detection; the temp arrays are the
       * rings themselves.
       */
      int[] EcgDataBufDataII_1=new int[EcgDataBuf_Capacity];
      int[] EcgDataBufDataII_2= new int[EcgDataBuf_Capacity];
      int[] EcgDataBufDataII_temp_1= new int[EcgDataBuf_Capacity];
      int[] EcgDataBufDataII_temp_2= new int[EcgDataBuf_Capacity];
      /**
       * Number of R positions appended to index_R; after each increment, num_QRS-1 is the list
       * position of the newest entry.
       */
      int num_QRS                     = 0; 
      /**
       * Polarity found by the R search: true means the beat is searched as a downward deflection.
       */
      boolean Trait_F_key[]=new boolean[2];
      boolean Trait_F[]=new boolean[2];
      
      int Trait_mean_temp;//=mean(X);
      int Trait_q;//=length(X)-length_delay;
      int Trait_maxx;
      int Trait_minx;
      int Trait_max;
      int Trait_index_max;
      int GetIndex_max;
      int GetIndex_min;
      int index_temp;
      /**
       * Sign of the five-neighbour curvature sum at a sample: 1 when the sample stands above its
       * neighbours on average.
       */
      int Peak_2Jie_result;
      
      /**
       * Set only in a call that appends a rate; it decides whether that call returns a value.
       */
      private boolean mCalHeartRateFlag=false;
      int num_flag=0;
      int num_RR=0;
      int sum_R=0;
      int[] R_dif=new int[2];
      int R_min=10000,R_max=0;
      int R_min_index=1,R_max_index=1,R_dif_i=1;
      /**
       * Accepted R sample numbers in order, and the rates below 200 taken from consecutive pairs.
       */
      List<Integer> index_R=new ArrayList<Integer>();
      List<Integer> observe_HRrate=new ArrayList<Integer>();
     
    /**
     * Scale starts at 40, the low end of its clamp; time 0 makes the first call initialise.
     */
    public CalculateHeartRate2Leads(){      
          for(int i=0;i<scale.length;i++){
            scale[i]=40;
          }
        time=0;
    }
    
    /**
     * Only the state listed here is cleared. Derivative and window histories, moving sums, noise
     * history, lead flags and refractory counters keep their values across resetAllProperty.
     */
    private void initialProperty(){
          for(int i=0;i<FlagLearnR.length;i++){
              FlagLearnR[i]       = true;
          }
          
          for(int i=0;i<Time_Temp.length;i++){
              Time_Temp[i]        = 0;
          }
      
          for(int i=0;i<Difference_Data.length;i++){
              Difference_Data[i]=LITTLE_PEAK;
          }
          
          // These start at LITTLE_PEAK, but the first call then overwrites max_DifferenceData with
          // 17.
          for(int i=0;i<flag_OldDifferenceData.length;i++){
              flag_OldDifferenceData[i]=LITTLE_PEAK;
              flag_DifferenceData[i]   =LITTLE_PEAK;
              max_DifferenceData[i]    =LITTLE_PEAK;
          }
          
          for (int i=0;i<num_R.length;i++){
              num_R[i]       = 0;
          }    
          
          for(int i=0;i<DDBuffer_1.length;i++){
             DDBuffer_1[i] = 0;
             DDBuffer_2[i] = 0;
          }
          
          DDPtr              = 0;
   
          for(int i=0;i<FlagR.length;i++){
              FlagR[i] = 0;
          }

          for(int i=0;i<20;i++){
              lp_hist_x_1[i] = 0;
              lp_hist_x_2[i] = 0;
          }
          for(int i=0;i<2;i++){
              lp_hist_y_1[i] = 0;
              lp_hist_y_2[i] = 0;
          }

          for(int i=0;i<64;i++){
             hp_hist_x_1[i] = 0;
             hp_hist_x_2[i] = 0;
          }
          for(int i=0;i<2;i++){
            hp_hist_y_1[i]      = 0;
            hp_hist_y_2[i]      = 0;
          }
          hp_temp_1          = 0;
          hp_result_1        = 0;
          
          hp_temp_2          = 0;
          hp_result_2        = 0;
      
          for(int i=0;i<EcgDataBuf_Capacity;i++){
             EcgDataBufDataII_1[i]       = 0;
             EcgDataBufDataII_2[i]       = 0;
             EcgDataBufDataII_temp_1[i]       = 0;
             EcgDataBufDataII_temp_2[i]       = 0;
          }
          
          // Zero sends the next beat through the first-beat path; index_R itself is cleared only
          // by resetAllProperty.
          num_QRS             = 0;
        
          // this.i restarts together with time, so during call t it equals t-1, the 0-based number
          // of the sample being processed.
          this.i                 = 0;
          HRrate_i            = 0;
    }
    
	/**
	 * Reads only cucData[0][0] and cucData[1][0], so cucData needs at least two rows with one
	 * element each. Returns {position in observe_HRrate, rate in beats per minute} in a call that
	 * accepts a beat with a rate below 200; otherwise returns null.
	 */
	public int[] calculateHeartRate(final short[][] cucData) {	   	      	
        time++;
        if(time==1){
            initialProperty();
        }

       /*-----------------------------------------------------------------------------------------------------------*/
        
        iEcgWave_1 = cucData[0][0];
        iEcgWave_2 = cucData[1][0];         
      //--------------------------------------------------------------------------------------
      // FlagR is reset
      //--------------------------------------------------------------------------------------
          
        for(int i=0;i<FlagR.length;i++){
            FlagR[i]            =0;
        }
         
      //--------------------------------------------------------------------------------------
      // 5 point derivative
      //--------------------------------------------------------------------------------------

        DDBuffer_1[DDPtr] = (iEcgWave_1*2) + x1[0] - x1[2] - (x1[3]*2);
        // Both lines compute 2x(n)+x(n-1)-x(n-3)-2x(n-4), with x1[0] as x(n-1); a constant gives
        // 0, and a ramp rising by 1 per sample gives 10.
        DDBuffer_2[DDPtr] = (iEcgWave_2*2) + x2[0] - x2[2] - (x2[3]*2);

      // The history shifts after the derivative uses it, so x1[0] holds this sample as the
      // previous one during the next call.
      for(int i=3;i>=1;i--){
          x1[i] = x1[i-1];
          x2[i] = x2[i-1];
      }
      x1[0] = iEcgWave_1;
      x2[0] = iEcgWave_2;
        // DDPtr advances after the write, so it points at the oldest entry when the shape scan
        // starts from it.
        DDPtr              += 1;
        if (DDPtr    == DER_BLSCheck) {
            DDPtr           = 0;  
        }

      //--------------------------------------------------------------------------------------
      // Progressively smooth the signal
      //--------------------------------------------------------------------------------------
   
      //-----------------------------------------------------------------------------------------------------------
      // First stage: Low pass filter  (利用递推公式实现低通滤波器) 
      //y(nT)=2y(nT-T)-y(nT-2T)+x(nT)-2x(nT-10T)+x(nT-20T)
      //-----------------------------------------------------------------------------------------------------------   
         
        lp_temp_1        = ( lp_hist_y_1[0] * 2 ) - lp_hist_y_1[1] + iEcgWave_1 - ( lp_hist_x_1[9] * 2 ) + lp_hist_x_1[19];
        // lp_hist_x[9] is x(n-10) and [19] is x(n-20) because [0] is the previous input. The
        // filter equals (1+z^-1+...+z^-9)^2, whose gain at DC is 100; dividing by 100 restores the
        // input level, e.g. a constant 50 settles at lp_temp 5000 and lp_result 50.
        lp_temp_2        = ( lp_hist_y_2[0] * 2 ) - lp_hist_y_2[1] + iEcgWave_2 - ( lp_hist_x_2[9] * 2 ) + lp_hist_x_2[19];
        // The y history keeps the unscaled sum, because the recursion depends on the undivided
        // outputs.
        lp_hist_y_1[1]   = lp_hist_y_1[0];
        lp_hist_y_1[0]   = lp_temp_1;
        lp_result_1      = lp_temp_1 / 100;  // scale down the filter output

        lp_hist_y_2[1]   = lp_hist_y_2[0];
        lp_hist_y_2[0]   = lp_temp_2;
        lp_result_2      = lp_temp_2 / 100;  // scale down the filter output
 
       // The shift comes after the filter has read x(n-10) and x(n-20) for this call.
       for(int i=18;i>=0;i--){
    	   lp_hist_x_1[i+1] = lp_hist_x_1[i];
  		   lp_hist_x_2[i+1] = lp_hist_x_2[i];    	   
       }
       lp_hist_x_1[0] = iEcgWave_1;
       lp_hist_x_2[0] = iEcgWave_2;
      
      //-----------------------------------------------------------------------------------------------------------
      // Second Stage:  High pass filter   (利用递推公式实现高通滤波器)
      //-----------------------------------------------------------------------------------------------------------   

        hp_temp_1        = hp_hist_y_1[0] * 2 - hp_hist_y_1[1] + lp_result_1 - hp_hist_x_1[31] * 2 + hp_hist_x_1[63];
        // hp_temp is the same recursion with delays 32 and 64 on the low-pass output, a smoother
        // with DC gain 1024. hp_result subtracts that smoothed value divided by 1024 from the
        // input delayed by 32, so a constant input gives 0 once the history is full.
        hp_hist_y_1[1]   = hp_hist_y_1[0];
        hp_hist_y_1[0]   = hp_temp_1;
        hp_result_1      = hp_hist_x_1[31] - hp_temp_1 / 1024;


        hp_temp_2        = hp_hist_y_2[0] * 2 - hp_hist_y_2[1] + lp_result_2 - hp_hist_x_2[31] * 2 + hp_hist_x_2[63];
        hp_hist_y_2[1]   = hp_hist_y_2[0];
        hp_hist_y_2[0]   = hp_temp_2;
        hp_result_2      = hp_hist_x_2[31] - hp_temp_2 / 1024;  
      //-----------------------------------------------------------------------------------------------------------
      //Shift filter history by one element


        for(int i=62;i>=0;i--){
        	hp_hist_x_1[i+1] = hp_hist_x_1[i];
        	hp_hist_x_2[i+1] = hp_hist_x_2[i];    	   
        }
        hp_hist_x_1[0] = lp_result_1;
        hp_hist_x_2[0] = lp_result_2;       
      //-----------------------------------------------------------------------------------------------------------
      //  Third Stage:  Short-term energy (利用窗函数对输入信号进行处理)  
      //-----------------------------------------------------------------------------------------------------------  
    
        // Reset data for integral
        integral_temp_1   = 0;
        integral_temp_2   = 0;
 
      /* Convolve the ring buffer with the window. N_MODULUS is added to the index
       * so that the modulo never sees a negative value.
       */
        
      win_data_ecg_1[index_process_ecg] = hp_result_1;
      win_data_ecg_2[index_process_ecg] = hp_result_2;
      index_process_ecg++;
      if(index_process_ecg >= N_MODULUS){
           index_process_ecg  = 0;
      }
      
      // After the advance, index_temp is the oldest slot: tap 0 meets the oldest value, and taps 1
      // to 14 meet the values from newest to second-oldest.
      index_temp = index_process_ecg;
      
      for(int i=0; i<N_MODULUS ;i++){
           integral_temp_1 += ( win_data_ecg_1[(index_temp+N_MODULUS-i)%N_MODULUS] ) * window_modulus[i];
           integral_temp_2 += ( win_data_ecg_2[(index_temp+N_MODULUS-i)%N_MODULUS] ) * window_modulus[i];
      }
      
      // Only the magnitude of the window response is kept.
      if ( integral_temp_1 < 0 ){
            integral_temp_1 = -(integral_temp_1);
      }      
      if ( integral_temp_2 < 0 ){
         integral_temp_2 = -(integral_temp_2);
      }            
      
      // Example: a sum of -800 becomes 800 and then 100; a sum of 20 gives 2, which is under 4 and
      // becomes 0.
      templong_1   = ( integral_temp_1  / 8 );
      templong_2   = ( integral_temp_2  / 8 );

      // Clamping at 512 bounds the ten-entry moving sum at 5120, so result_1 and result_2 stay
      // within 0..2560.
      if ( templong_1 > 512 ){
          templong_1 = 512;
      }
      if ( templong_1 < 4 ){
          templong_1 = 0;
      }
      if ( templong_2 > 512 ){
         templong_2 = 512;
      }
      if ( templong_2 < 4 ){
         templong_2 = 0;
      } 
    
   //--------------------------------------------------------------------------------------
   // Final stage. find local maximum
   //--------------------------------------------------------------------------------------
 
     pmove = pmove + 1;
     if(pmove >= 10){
         pmove = 0;
     }
     
     // The value leaving the window is subtracted before the new one is stored; ten values of 100
     // give sumMove 1000 and a result of 500.
     sumMove[0] = sumMove[0] - movWndBuff_1[pmove];
     sumMove[0] = sumMove[0] + templong_1;
     movWndBuff_1[pmove] = templong_1;
     
     if((sumMove[0]/2) > BIGGER_PEAK){
        result_1 = BIGGER_PEAK;
     }else{
        result_1 = (sumMove[0]/2);
     }
     
     sumMove[1] = sumMove[1] - movWndBuff_2[pmove];
     sumMove[1] = sumMove[1] + templong_2;
     movWndBuff_2[pmove] = templong_2;
     
     if((sumMove[1]/2) > BIGGER_PEAK){
        result_2 = BIGGER_PEAK;
     }else{
        result_2 = (sumMove[1]/2);
     }
    
     // Reset the detected peak of both leads
     for(int i=0;i<pk.length;i++){
         pk[i]=0;
     }

     // For the case where time = 1, we need to initialize some values 
     if (time == 1){

         for(int i=0;i<2;i++){
             MAXpk[i]       =  0; 
             timeSinceMax[i]= 0;
         }

     }
     
     // A peak is reported once MS95 samples have passed since the last maximum
     
     if ( timeSinceMax[0] > 0 ){
        // timeSinceMax counts up only while a maximum is pending, and it is incremented before the
        // test below.
        timeSinceMax[0] = timeSinceMax[0] + 1;
     }

     // A rising output above the pending maximum restarts the count, but only once MAXpk exceeds
     // 2. With a maximum set at call t, the count reaches 49 at t+48, so pk is reported then
     // unless a higher value arrives first.
     if ( (result_1 > lastResult[0]) && (result_1 > MAXpk[0]) ){
        MAXpk[0] = result_1;

        if ( MAXpk[0] > 2 ){
            timeSinceMax[0] = 1;
        }

     }else if ( timeSinceMax[0] > MS95 ){
        // Reporting clears the pending maximum, so each peak is reported once; in all other calls
        // pk stays 0.
        pk[0]           = MAXpk[0];
        MAXpk[0]        = 0;
        timeSinceMax[0] = 0;
     }

     lastResult[0] = result_1;
     
     if ( timeSinceMax[1] > 0 ){
         timeSinceMax[1] = timeSinceMax[1] + 1;
      }
 
      if ( (result_2 > lastResult[1]) && (result_2 > MAXpk[1]) ){
         MAXpk[1] = result_2;
 
         if ( MAXpk[1] > 2 ){
             timeSinceMax[1] = 1;
         }
 
      }else if ( timeSinceMax[1] > MS95 ){
         pk[1]           = MAXpk[1];
         MAXpk[1]        = 0;
         timeSinceMax[1] = 0;
      }
 
      lastResult[1] = result_2;

      
      // For each lead, cap the reported peak, then check the derivative shape of the older stretch
      // of signal.
      for(int i=0;i<2;i++){
         Difference_Data[i]=pk[i];
         if(Difference_Data[i]>BIGGER_PEAK){
             Difference_Data[i]=BIGGER_PEAK;
         }
         MMAX=0;
         MMIN=0;
         temp_maxt=0;
         temp_mint=0;
         temp_t=0;
         temp_x=0;
         // The scan starts at the oldest derivative and covers 84 entries, the values from 165
         // down to 82 samples old.
         temp_DDPtr  =  DDPtr;

         if(i==0){
             for( int j_num=1; j_num<=84; j_num++ ){
                temp_x = DDBuffer_1[temp_DDPtr];
                // MMAX and MMIN start at 0, so only positive maxima and negative minima are
                // recorded; a value is tested for the minimum only when it is not a new maximum.
                if ( temp_x > MMAX ){
                   MMAX     = temp_x;
                   temp_maxt       = j_num;
                }else{
                    if ( temp_x < MMIN ){
                        MMIN        = temp_x;
                        temp_mint      =j_num;
                    }
                }
                temp_DDPtr++;
                if (temp_DDPtr == DER_BLSCheck){
                    temp_DDPtr = 0;
                }
            }
         }
         
         if(i==1){
             for( int j_num=1; j_num<=84; j_num++ ){
                temp_x = DDBuffer_2[temp_DDPtr];
                if ( temp_x > MMAX ){
                   MMAX     = temp_x;
                   temp_maxt       = j_num;
                }else{
                    if ( temp_x < MMIN ){
                        MMIN        = temp_x;
                        temp_mint      =j_num;
                    }
                }
                temp_DDPtr++;
                if (temp_DDPtr == DER_BLSCheck){
                    temp_DDPtr = 0;
                }
            }
         }
     
        
         // MMIN becomes the size of the steepest fall.
         MMIN = -MMIN;

         // Each extreme must exceed an eighth of the other, and the two must lie less than 82
         // samples apart. Example: a rise of 800 and a fall of 200 pass (800>25, 200>100); a rise
         // of 800 with no fall fails, since 0 is not above 100.
         if ( MMAX > (MMIN/8) && (MMIN > (MMAX/8)) && (Math.abs(temp_maxt - temp_mint) < (MS150+7)) ){
             Flag_ifFoundBeat[i] = true;
         }else{
             Flag_ifFoundBeat[i] = false;
         }
         
         
         // Only shape-confirmed peaks after the first 500 calls raise the period maximum.
         if(max_DifferenceData[i] < Difference_Data[i] && time > SAMPLE_HITS  && Flag_ifFoundBeat[i]){
            max_DifferenceData[i] = Difference_Data[i];
         }
         
      }

       
      // At the first call (Time_measure is 0), the period maximum is set to 17.
      if(time==Time_measure+1){
          for(int i=0;i<2;i++){
              max_DifferenceData[i] = 17;
          }    
      }
      
      // Runs at calls 1500, 2500, 3500 and so on; it comes before the detection block, so
      // detection at call 1500 already uses the new threshold.
      if(time % (SAMPLE_HITS * 2) == SAMPLE_HITS && time >= (SAMPLE_HITS *3 + Time_measure)){

         // Only the update at call 1500 meets this, and it takes the threshold directly from the
         // period maximum.
         if(time <= (SAMPLE_HITS * 3 + SAMPLE_HITS) + Time_measure){
            for(int i=0;i<2;i++){
               flag_OldDifferenceData[i] = max_DifferenceData[i];   
               flag_DifferenceData[i]    = max_DifferenceData[i];
            }                            
         }else{
            for( int i =0; i<2; i++){
                flag_OldDifferenceData[i] = flag_DifferenceData[i];
                // A falling maximum below half the threshold sets it to 5/3 of the maximum;
                // otherwise the threshold becomes their mean. Example with threshold 900: maximum
                // 300 gives 500, and maximum 600 gives 750.
                if( max_DifferenceData[i] < flag_DifferenceData[i] ){                
                   if( max_DifferenceData[i] * 2 < flag_DifferenceData[i] ){
                       flag_DifferenceData[i] = max_DifferenceData[i] * 5 / 3;      
                   }else{
                       flag_DifferenceData[i] = (max_DifferenceData[i] + flag_DifferenceData[i]) / 2;
                   }       
                }else{
                   // A rising maximum above three times the threshold doubles it; otherwise the
                   // threshold moves a third of the way toward the maximum. Example with threshold
                   // 900: maximum 3000 gives 1800, and maximum 1200 gives 1000.
                   if( max_DifferenceData[i] > flag_DifferenceData[i] * 3 ){
                       flag_DifferenceData[i] = flag_DifferenceData[i] * 2;      
                   }else{
                       flag_DifferenceData[i] = (max_DifferenceData[i] + flag_DifferenceData[i] * 2)/3;
                   }                  
                }          
            }
         }         
          
         // Each period restarts its maximum at LITTLE_PEAK. The threshold is floored at 400, and
         // it is capped at 6000 only when the lead has gone more than 1000 samples without a
         // detection.
         for( int i=0; i<2; i++){
             max_DifferenceData[i] = LITTLE_PEAK;
             if( flag_DifferenceData[i] < LITTLE_PEAK ){
                 flag_DifferenceData[i] = LITTLE_PEAK;    
             }
             if( Time_Temp[i] > (SAMPLE_HITS * 2) && flag_DifferenceData[i] > BIGGER_PEAK){
                flag_DifferenceData[i] = BIGGER_PEAK;    
             }           
         }   
         
         // Sorting copies keeps Noisearray in arrival order for the shifting further down.
         for(int i=0; i<num_noise;i++){
            sortNoisearray_1[i]=Noisearray_1[i];
            sortNoisearray_2[i]=Noisearray_2[i];
         }
  
         sortNoisearray_1 = sortArrayLittleToBig(sortNoisearray_1);
         sortNoisearray_2 = sortArrayLittleToBig(sortNoisearray_2);

         // Index 12 of 15 ascending values is the third-largest noise peak.
         temp1_1   = sortNoisearray_1[num_noise-2-1];
         temp2_1   = flag_DifferenceData[0];
         temp1_2   = sortNoisearray_2[num_noise-2-1];
         temp2_2   = flag_DifferenceData[1];
         // scale = noise*7 / (threshold/25), with the divisor at least 1, then clamped to 40..70.
         // Example: noise 300 and threshold 1000 give 300*7/40 = 52.
         scale[0]      = temp1_1*7/(getMax((temp2_1/25),1));
         scale[0]      = getMax(getMin(70,scale[0]),40);
         scale[1]      = temp1_2*7/(getMax((temp2_2/25),1));
         scale[1]      = getMax(getMin(70,scale[1]),40);     
      }
      
      // Detection starts at call 1500, after the first threshold is set.
      if( time >= (SAMPLE_HITS * 3) + Time_measure ){
            for( int i=0; i<2; i++){    
                // Time_Temp stays 0 until the lead's first detection.
                if (num_R[i] > 0){
                    Time_Temp[i] = Time_Temp[i] +1;
                }
                
                // Peaks are examined only after the refractory countdown has reached 0.
                if ( timeSleep[i] <= 0 ){
                    
                    if ( FlagLearnR[i] ){
                       Find_corr=0; 
                       Find_temp=0;
                       Find_det=0;                                        
                       // Within 250 samples of the previous beat, once there are at least two
                       // beats, the threshold is raised by Find_det. Find_det is
                       // (250-Time_Temp)*10/500 in whole steps, times a tenth of the base, clamped
                       // to 0..base/3. Example with base 1000: Time_Temp 100 gives 3*100 = 300,
                       // and Time_Temp 200 gives 100.
                       if ( Time_Temp[i] < (SAMPLE_HITS/2) && num_R[i] > 1 ){
                           Find_det = (SAMPLE_HITS/2)-Time_Temp[i];
                           Find_det = Find_det*10/SAMPLE_HITS;
                           Find_det = (Find_det*((flag_DifferenceData[i])/10));
                           Find_corr = Find_det;
                           if( Find_corr < 0 ){
                              Find_corr = 0;    
                           }else{
                              if( Find_corr > (flag_DifferenceData[i])/3 ){
                                  Find_corr = (flag_DifferenceData[i])/3;
                              }
                           }                           
                       }           
                       // The scale term plus Find_corr, kept between 3 and 5 tenths of the base.
                       // Example: base 1000, scale 50 and Find_corr 0 give 50000/10255 = 4, which
                       // is raised to 300.
                       Find_temp = (flag_DifferenceData[i]/10)*scale[i]*10/10255+Find_corr;
                       if ( Find_temp < (flag_DifferenceData[i]/10*3) ){
                          Find_temp = (flag_DifferenceData[i]/10*3);
                       }else{
                          if ( Find_temp > (flag_DifferenceData[i]/10*5) ){
                            Find_temp = (flag_DifferenceData[i]/10*5);
                          }
                       }           

                       // Clearing FlagLearnR marks this peak as an R for the block below in the
                       // same call.
                       if( Difference_Data[i] > Find_temp && Flag_ifFoundBeat[i] ){              
                            FlagLearnR[i] = false;                            
                       }
                       else if ( Difference_Data[i] > (flag_DifferenceData[i]/4+Find_corr) && Difference_Data[i] > (LITTLE_PEAK/2) && Flag_ifFoundBeat[i] ){
                            // A shape-confirmed peak above a quarter of the base plus Find_corr,
                            // and above 200, is kept if it is the largest back-up candidate so
                            // far.
                            if( BackPeak[i] < Difference_Data[i] ){              
                                BackPeak[i] = Difference_Data[i];         
                                BackTime[i] = Time_Temp[i];
                            }
                       }    
                                                   
                       // Peaks not taken as R enter the noise history: shift left and append,
                       // which drops the oldest of the 15.
                       if ( i == 0 ){ 
                            if( Difference_Data[i] > 0 && FlagLearnR[i] ){                     
                                for (int j_num = 0; j_num < (getMin(num_noise, HISTORY_R_PEAKS) - 1); j_num++ ){  
                                       Noisearray_1[j_num] = Noisearray_1[j_num + 1];
                                }    
                                Noisearray_1[num_noise -1] = Difference_Data[i];
                            }
                       }    
                       
                       if( i == 1 ){
                            if( Difference_Data[i] > 0 && FlagLearnR[i] ){                      
                                  for(int j_num = 0; j_num < (getMin(num_noise,HISTORY_R_PEAKS) - 1); j_num++ ){
                                     Noisearray_2[j_num] = Noisearray_2[j_num+1];   
                                  }
                                  Noisearray_2[num_noise -1] = Difference_Data[i];
                            }
                       }                
                       
                       // The back-up candidate is dropped once more than 0.8 of the lead's last RR
                       // interval, and more than 500 samples, have passed. Example: HRrate 60
                       // gives 15000/60/5*8 = 400 samples, 0.8 of the 500-sample interval.
                       if ( time > (SAMPLE_HITS * 10) && HRrate[i] > 30 && HRrate[i] < 200 &&  Time_Temp[i] >  ((15000/HRrate[i])/5*8) && Time_Temp[i] > SAMPLE_HITS && BackPeak[i] > 0 ){
                            BackTime[i]=0;
                            BackPeak[i]=0;                                                              
                       }     
                       
                    }
                                    
                    // This follows the threshold test in the same call, and FlagLearnR is restored
                    // to true either way.
                    if ( !FlagLearnR[i] ){                    
                        if ( Difference_Data[i] > 0 && Flag_ifFoundBeat[i] ){                
                             FlagR[i]            = 1;
                             num_R[i]            = num_R[i] + 1;
                             // Time_Temp keeps counting through the 95-call countdown, so it is at
                             // least 96 at the next detection and the division below always has a
                             // positive divisor. Example: Time_Temp 500 gives 60.
                             timeSleep[i]        = SLEPPTIME;  
                            if ( num_R[i] > 1 ){
                                HRrate[i] = (SAMPLE_HITS * 60 / Time_Temp[i]);
                            }
                            Time_Temp[i]        = 0;          
                        }                       
                        FlagLearnR[i] = true;
                    }
                    
                }else{                  
                      // During the refractory time, FlagLearnR is forced to true and no peak is
                      // examined.
                      FlagLearnR[i]  = true;
                      timeSleep[i]     = timeSleep[i] - 1;
                }
            }
            }
            // Raw samples are stored on every call, including those before call 1500.
            Index_Temp_Ecg      = Index_Temp_Ecg + 1;
            if(Index_Temp_Ecg  >= EcgDataBuf_Capacity){
                 Index_Temp_Ecg = 0;
            }
            EcgDataBufDataII_temp_1[Index_Temp_Ecg] = cucData[0][0];
            EcgDataBufDataII_temp_2[Index_Temp_Ecg] = cucData[1][0];
            // Lead 1 detected this call: mark it pending and locate its R in the raw signal.
            if ( FlagR[0] == 1 ){
                Flag[0]            = 1;    
                // Both branches below run the same search; they differ only in whether the
                // polarity goes to Trait_F_key or to Trait_F.
                if ( num_QRS==0 ){
                                
                    for(int i=0 ; i<EcgDataBuf_Capacity;i++){
                        // Unroll the ring into time order: i = 0 is the oldest sample, and 2099 is
                        // the one stored this call.
                        EcgDataBufDataII_1[i]=EcgDataBufDataII_temp_1[(Index_Temp_Ecg+i+EcgDataBuf_Capacity+1)%EcgDataBuf_Capacity]; 
                    }
                    // Trait_q = 2009 is the sample 90 calls old, and it is the fallback R
                    // position.
                    Trait_q=EcgDataBuf_Capacity-Length_Delay-1;
                    Trait_max=0;                 
                    Trait_index_max=0;
                    int sumXrangeTemp=0;
                    // The mean covers indices 1924..2093, which is 170 samples and matches the
                    // divisor BEAT_MS80*2+Length_Delay.
                    for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-Length_Delay/2-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80+Length_Delay/2-1; i++ ){
                         sumXrangeTemp   +=   EcgDataBufDataII_1[i];
                    }
                    
                    Trait_mean_temp=sumXrangeTemp/(BEAT_MS80*2+Length_Delay);
                    GetIndex_max= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;
                    // Extremes are sought over indices 1969..2048, from 40 before Trait_q to 39
                    // after it.
                    for( int i=(EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1); i<(EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1) ;i++){
                        if( EcgDataBufDataII_1[i] > EcgDataBufDataII_1[GetIndex_max] ){
                            GetIndex_max = i; 
                        }
                    }  
                    GetIndex_min=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;      
                    for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<(EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1) ;i++){
                        if( EcgDataBufDataII_1[i] < EcgDataBufDataII_1[GetIndex_min] ){
                            GetIndex_min = i; 
                        }
                       
                    }  
                    Trait_F_key[0]=false;                    
                    Trait_maxx=EcgDataBufDataII_1[GetIndex_max];
                    Trait_minx=EcgDataBufDataII_1[GetIndex_min];             
                    // The search goes upward (false) when max plus min is at least twice the mean,
                    // or when the max stands more than 25 above the mean and more than 2/3 of the
                    // depth below it. Example: mean 100, max 300 and min 50 give 350 >= 200, so
                    // upward; mean 100, max 130 and min -200 give downward, since 30 is not above
                    // 200.
                    if( Trait_maxx+Trait_minx >= 2*Trait_mean_temp  ){
                        Trait_F_key[0] = false;
                    }
                    else{      
                        if ( Trait_maxx-Trait_mean_temp > 25 && Trait_maxx-Trait_mean_temp > (2*(Trait_mean_temp-Trait_minx)/3) ){
                            Trait_F_key[0] = false;
                        }else{
                            Trait_F_key[0] = true;
                        }
                    }
                    if ( Trait_F_key[0]==false ){
                        Trait_max = EcgDataBufDataII_1[Trait_q] ;  
                        Trait_index_max = Trait_q;
                        for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                            // The curvature sum adds 2x[i]-x[i+j]-x[i-j] for j = 1..5, reading
                            // indices 1964..2053, all inside the buffer.
                            Peak_2Jie_result=0;
                            for( int j_num=1; j_num<=5 ; j_num++){
                                Peak_2Jie_result += 2*EcgDataBufDataII_1[i] - EcgDataBufDataII_1[i+1*j_num] - EcgDataBufDataII_1[i-1*j_num];
                            }
                            if ( Peak_2Jie_result > 0 ){ 
                                Peak_2Jie_result=1;
                            }
                            else{
                                Peak_2Jie_result=0;
                            }                      
                            // Upward: take the highest sample whose curvature sum is positive,
                            // starting from Trait_q, so that value is kept if nothing higher
                            // qualifies.
                            if ( Trait_max < EcgDataBufDataII_1[i] && Peak_2Jie_result==1 ){
                                Trait_max   = EcgDataBufDataII_1[i];
                                Trait_index_max = i;
                            }                     
                        }                
                    }
                    else{   
                        Trait_max = EcgDataBufDataII_1[Trait_q];  
                        Trait_index_max = Trait_q ; 
                        for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                            Peak_2Jie_result=0;
                            for( int j_num=1; j_num<=5 ; j_num++){
                                Peak_2Jie_result += 2*EcgDataBufDataII_1[i] - EcgDataBufDataII_1[i+1*j_num] - EcgDataBufDataII_1[i-1*j_num];
                            }
                            if ( Peak_2Jie_result > 0 ){
                                 Peak_2Jie_result=1;
                            }
                            else{
                                Peak_2Jie_result=0;
                            }                      
                            // Downward: take the lowest sample whose curvature sum is not
                            // positive.
                            if ( Trait_max > EcgDataBufDataII_1[i] && Peak_2Jie_result==0 ){
                                Trait_max       = EcgDataBufDataII_1[i];
                                Trait_index_max = i;   
                            }
                        }
                    } 
                    // Converts a buffer index to a 0-based sample number: the newest sample, at
                    // index 2099, is number time-1.
                    EcgTrait_Index_R[0]= Trait_index_max+time-EcgDataBuf_Capacity;
                }
                else{
                    // Same unrolling and search as the first-beat branch, storing polarity in
                    // Trait_F.
                    for(int i=0 ; i<EcgDataBuf_Capacity;i++){
                        EcgDataBufDataII_1[i]=EcgDataBufDataII_temp_1[(Index_Temp_Ecg+i+EcgDataBuf_Capacity+1)%EcgDataBuf_Capacity];              
                    }

                    Trait_q=EcgDataBuf_Capacity-Length_Delay-1;
                    Trait_max=0;                
                    Trait_index_max=0;
                    int sumXrangeTemp=0;
                    for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-Length_Delay/2-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80+Length_Delay/2-1; i++ ){
                        sumXrangeTemp               += EcgDataBufDataII_1[i];
                    }
                      
                    Trait_mean_temp=sumXrangeTemp/(BEAT_MS80*2+Length_Delay);
                    GetIndex_max= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;

                    for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                        if( EcgDataBufDataII_1[i] > EcgDataBufDataII_1[GetIndex_max] ){
                            GetIndex_max=i; 
                        }
                    }  
                    GetIndex_min= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;      
                    for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                        if( EcgDataBufDataII_1[i] < EcgDataBufDataII_1[GetIndex_min] ){
                            GetIndex_min=i; 
                        }                       
                    }  
                    Trait_F[0]=false;                  
                    Trait_maxx=EcgDataBufDataII_1[GetIndex_max];              
                    Trait_minx=EcgDataBufDataII_1[GetIndex_min];               
                    if( Trait_maxx+Trait_minx >= 2*Trait_mean_temp  ){
                        Trait_F[0] = false;
                    }
                    else{      
                        if ( Trait_maxx-Trait_mean_temp > 25 && Trait_maxx-Trait_mean_temp > (2*(Trait_mean_temp-Trait_minx)/3) ){
                            Trait_F[0] = false;
                        }
                        else{
                            Trait_F[0] = true;
                        }
                    }               
                    if ( Trait_F[0]==false ){
                        Trait_max = EcgDataBufDataII_1[Trait_q];  
                        Trait_index_max = Trait_q ; 
                        for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                            Peak_2Jie_result=0;
                            for( int j_num=1; j_num<=5 ; j_num++){
                                Peak_2Jie_result += 2*EcgDataBufDataII_1[i] - EcgDataBufDataII_1[i+1*j_num] - EcgDataBufDataII_1[i-1*j_num];
                            }
                            if ( Peak_2Jie_result > 0 ){
                                 Peak_2Jie_result=1;
                            }
                            else{
                                Peak_2Jie_result=0;
                            }                      
                           if ( Trait_max < EcgDataBufDataII_1[i] && Peak_2Jie_result==1 ){
                                Trait_max       = EcgDataBufDataII_1[i];
                                Trait_index_max = i;
                            }
                        }                
                    }
                    else{   
                        Trait_max = EcgDataBufDataII_1[Trait_q];  
                        Trait_index_max = Trait_q ; 
                        for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                            Peak_2Jie_result=0;
                            for( int j_num=1; j_num<=5 ; j_num++){
                                Peak_2Jie_result += 2*EcgDataBufDataII_1[i] - EcgDataBufDataII_1[i+1*j_num] - EcgDataBufDataII_1[i-1*j_num];
                            }
                            if ( Peak_2Jie_result > 0 ){
                                 Peak_2Jie_result=1;
                            }
                            else{
                                Peak_2Jie_result=0;
                            }                      
                           if ( Trait_max > EcgDataBufDataII_1[i] && Peak_2Jie_result==0 ){
                                Trait_max       = EcgDataBufDataII_1[i];
                                Trait_index_max = i;   
                            }
                        }
                    } 
                EcgTrait_Index_R[0]= Trait_index_max+time-EcgDataBuf_Capacity;
               }               
            }

            // Lead 2 follows the same steps on its own buffers.
            if ( FlagR[1] == 1 ){           
                 Flag[1]=1;
                 if ( num_QRS==0 ){ 
                      for(int i=0 ; i<EcgDataBuf_Capacity;i++){
                         EcgDataBufDataII_2[i]=EcgDataBufDataII_temp_2[(Index_Temp_Ecg+i+EcgDataBuf_Capacity+1)%EcgDataBuf_Capacity]; 
                      }
                      Trait_q=EcgDataBuf_Capacity-Length_Delay-1;
                      Trait_max=0;                 
                      Trait_index_max=0;
                      int sumXrangeTemp=0;
                      for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-Length_Delay/2-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80+Length_Delay/2-1; i++ ){
                          sumXrangeTemp               += EcgDataBufDataII_2[i];
                      }
                      Trait_mean_temp=sumXrangeTemp/(BEAT_MS80*2+Length_Delay);
                      GetIndex_max= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;
                      for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                          if( EcgDataBufDataII_2[i] > EcgDataBufDataII_2[GetIndex_max] ){
                              GetIndex_max=i; 
                          }
                      }  
                      GetIndex_min= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;      
                      for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                          if( EcgDataBufDataII_2[i] < EcgDataBufDataII_2[GetIndex_min] ){
                              GetIndex_min=i; 
                          }
                        
                      }  
                      Trait_F_key[1]=false;                    
                      Trait_maxx=EcgDataBufDataII_2[GetIndex_max];                 
                      Trait_minx=EcgDataBufDataII_2[GetIndex_min];               
                      if( Trait_maxx+Trait_minx >= 2*Trait_mean_temp  ){
                          Trait_F_key[1] = false;
                      }
                      else{      
                          if ( Trait_maxx-Trait_mean_temp > 25 && Trait_maxx-Trait_mean_temp > (2*(Trait_mean_temp-Trait_minx)/3) ){
                              Trait_F_key[1] = false;
                          }
                          else{
                              Trait_F_key[1] = true;
                          }
                      }
                      if ( Trait_F_key[1]==false ){
                          Trait_max = EcgDataBufDataII_2[Trait_q] ;  
                          Trait_index_max = Trait_q ; 
                          for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                              Peak_2Jie_result=0;
                              for( int j_num=1; j_num<=5 ; j_num++){
                                  Peak_2Jie_result += 2*EcgDataBufDataII_2[i] - EcgDataBufDataII_2[i+1*j_num] - EcgDataBufDataII_2[i-1*j_num];
                              }
                              if ( Peak_2Jie_result > 0 ){
                                   Peak_2Jie_result=1;
                              }
                              else{
                                  Peak_2Jie_result=0;
                              }                      
                             if ( Trait_max < EcgDataBufDataII_2[i] && Peak_2Jie_result==1 ){
                                  Trait_max=EcgDataBufDataII_2[i];
                                  Trait_index_max=i;
                              }                     
                          }                
                      }
                      else{   
                          Trait_max = EcgDataBufDataII_2[Trait_q];  
                          Trait_index_max = Trait_q ; 
                          for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                              Peak_2Jie_result=0;
                              for( int j_num=1; j_num<=5 ; j_num++){
                                  Peak_2Jie_result += 2*EcgDataBufDataII_2[i] - EcgDataBufDataII_2[i+1*j_num] - EcgDataBufDataII_2[i-1*j_num];
                              }
                              if ( Peak_2Jie_result > 0 ){
                                   Peak_2Jie_result=1;
                              }
                              else{
                                  Peak_2Jie_result=0;
                              }                      
                             if ( Trait_max > EcgDataBufDataII_2[i] && Peak_2Jie_result==0 ){
                                  Trait_max=EcgDataBufDataII_2[i];
                                  Trait_index_max=i;   
                              }
                          }
                      } 
                    EcgTrait_Index_R[1]= Trait_index_max+time-EcgDataBuf_Capacity;          
                 }
                 else{ 
                     for(int i=0 ; i<EcgDataBuf_Capacity;i++){
                         EcgDataBufDataII_2[i]=EcgDataBufDataII_temp_2[(Index_Temp_Ecg+i+EcgDataBuf_Capacity+1)%EcgDataBuf_Capacity];                                                                                              
                     }

                     Trait_q=EcgDataBuf_Capacity-Length_Delay-1;
                     Trait_max=0;               
                     Trait_index_max=0;
                     int sumXrangeTemp=0;
                     for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-Length_Delay/2-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80+Length_Delay/2-1; i++ ){
                         sumXrangeTemp               += EcgDataBufDataII_2[i];                                             
                     }
                     Trait_mean_temp=sumXrangeTemp/(BEAT_MS80*2+Length_Delay);
                     GetIndex_max= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;
                     for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                         if( EcgDataBufDataII_2[i] > EcgDataBufDataII_2[GetIndex_max] ){
                             GetIndex_max=i; 
                         }
                     }  
                     GetIndex_min= EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1;      
                     for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                         if( EcgDataBufDataII_2[i] < EcgDataBufDataII_2[GetIndex_min] ){
                             GetIndex_min=i; 
                         }
                     }  

                     Trait_F[1]=false;                    
                     Trait_maxx=EcgDataBufDataII_2[GetIndex_max];                 
                     Trait_minx=EcgDataBufDataII_2[GetIndex_min];                 
                     if( Trait_maxx+Trait_minx >= 2*Trait_mean_temp  ){
                         Trait_F[1] = false;
                     }
                     else{      
                         if ( Trait_maxx-Trait_mean_temp > 25 && Trait_maxx-Trait_mean_temp > (2*(Trait_mean_temp-Trait_minx)/3) ){
                             Trait_F[1] = false;
                         }
                         else{
                             Trait_F[1] = true;
                         }
                     }               
                     if ( Trait_F[1]==false ){                     
                         Trait_max = EcgDataBufDataII_2[Trait_q];  
                         Trait_index_max = Trait_q ; 
                         for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                             Peak_2Jie_result=0;
                             for( int j_num=1; j_num<=5 ; j_num++){
                                 Peak_2Jie_result += 2*EcgDataBufDataII_2[i] - EcgDataBufDataII_2[i+1*j_num] - EcgDataBufDataII_2[i-1*j_num];
                             }
                             if ( Peak_2Jie_result > 0 ){
                                  Peak_2Jie_result=1;
                             }
                             else{
                                 Peak_2Jie_result=0;
                             }                      
                            if ( Trait_max < EcgDataBufDataII_2[i] && Peak_2Jie_result==1 ){
                                 Trait_max=EcgDataBufDataII_2[i];
                                 Trait_index_max=i;
                             }
                         }                
                     }
                     else{   
                         Trait_max = EcgDataBufDataII_2[Trait_q];  
                         Trait_index_max = Trait_q ; 
                         for( int i=EcgDataBuf_Capacity-Length_Delay-BEAT_MS80-1; i<EcgDataBuf_Capacity-Length_Delay+BEAT_MS80-1 ;i++){
                             Peak_2Jie_result=0;
                             for( int j_num=1; j_num<=5 ; j_num++){
                                 Peak_2Jie_result += 2*EcgDataBufDataII_2[i] - EcgDataBufDataII_2[i+1*j_num] - EcgDataBufDataII_2[i-1*j_num];
                             }
                             if ( Peak_2Jie_result > 0 ){
                                  Peak_2Jie_result=1;
                             }
                             else{
                                 Peak_2Jie_result=0;
                             }                      
                            if ( Trait_max > EcgDataBufDataII_2[i] && Peak_2Jie_result==0 ){
                                 Trait_max=EcgDataBufDataII_2[i];
                                 Trait_index_max=i;
                             }
                         }
                     } 
                   EcgTrait_Index_R[1]= Trait_index_max+time-EcgDataBuf_Capacity;          
                }              
           }
        
           /*-------------------------------------------------------------------------------------------------------*/
    
           num_flag     =0;
           num_RR       =0;
           sum_R        =0;
           R_min        =10000;
           R_max        =0;
           R_min_index  =0;
           R_max_index  =0;
           R_dif_i      =0;

           for( int i=0; i<2 ; i++){        
                if ( Flag[i]==1 ){
                   // A pending R within 101 samples of the last accepted one is taken as the same
                   // beat and dropped.
                   if ( Math.abs(EcgTrait_Index_R[i]-EcgTrait_Index_R_last) <= 101 ){
                      Flag[i] = 0;
                    }else{
                      num_flag=num_flag+1;       
                   }
                }
           }

         R_dif_minIndex=0;
         R_dif_maxIndex=0;

         // The mean of the pending R positions enters the wait test below.
         for(int i=0;i<2 ; i++){ 
            if( Flag[i]==1 ){
                  num_RR = num_RR + 1;
                  sum_R                += EcgTrait_Index_R[i];
            }
        }

       // this.i is the number of the newest sample, so fusion waits until the mean pending R is
       // more than 200 samples old, which leaves time for the other lead to flag the same beat.
       // One lead's stored position must also lie more than 200 samples after the last accepted R.
       if( num_RR > 0 && (this.i) > (sum_R/num_RR+200) && ( EcgTrait_Index_R[0] > EcgTrait_Index_R_last +200 || EcgTrait_Index_R[1] > EcgTrait_Index_R_last+200) ) {
          if ( Flag[0]==1 && Flag[1]==1 ){
              // When both leads agree, lead 1's position is used, and the first two beats skip the
              // interval test.
              num_QRS++; 
              if ( num_QRS  <= 2 ){
                  index_R.add(EcgTrait_Index_R[0]);  
                  if ( num_QRS > 1 ){
                      if( HRrate_i == 0 ){
                            // Rate = 30000 divided by the samples between the last two accepted R,
                            // in whole beats per minute; rates of 200 or more are not recorded.
                            // Example: 400 samples gives 75. Both branches on HRrate_i do the same
                            // thing.
                            if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                       
                                HRrate_i = HRrate_i +1;
                                mCalHeartRateFlag = true;                                                                                                    
                            }
                      }else{
                            if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                                 
                                HRrate_i = HRrate_i + 1;
                                mCalHeartRateFlag = true;                   
                            }
                      }
                  }
                  for ( int i = 0; i < 2; i++){
                        Flag[i]     = 0;
                  }
                  EcgTrait_Index_R_last = index_R.get(num_QRS-1);
              
              }else{
                  // num_QRS has already been incremented, so num_QRS-2 is the last accepted R. A
                  // candidate passes when its interval is more than half the previous one.
                  // Example: with a previous interval of 500, a candidate 300 later gives 600 >
                  // 500 and passes, while one 200 later fails.
                  if ( (EcgTrait_Index_R[0]-index_R.get(num_QRS-2)) * 2 > (index_R.get(num_QRS-2)-index_R.get(num_QRS-3)) ){                                                   
                      index_R.add(EcgTrait_Index_R[0]);
                      if( num_QRS > 1 ){
                          if ( HRrate_i == 0 ){
                              if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                  observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                            
                                  HRrate_i = HRrate_i + 1;
                                  mCalHeartRateFlag = true;               
                              }
                          }else{
                              if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                  observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                             
                                  HRrate_i = HRrate_i + 1;
                                  mCalHeartRateFlag = true;                       
                              }
                          }
                      }                                           
                      for ( int i = 0; i < 2; i++){
                            Flag[i]     = 0;
                      }
                      EcgTrait_Index_R_last = index_R.get(num_QRS-1);
                }else if ( (EcgTrait_Index_R[1]-index_R.get(num_QRS-2)) * 2 > (index_R.get(num_QRS-2)-index_R.get(num_QRS-3)) ){
                    index_R.add(EcgTrait_Index_R[1]);

                    if( num_QRS > 1 ){
                        if ( HRrate_i == 0 ){
                            if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                observe_HRrate.add((int) Math.floor( SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                             
                                HRrate_i = HRrate_i + 1;
                                mCalHeartRateFlag = true;                                                                  
                            }

                        }else{
                            if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                                observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                             
                                HRrate_i = HRrate_i + 1;
                                mCalHeartRateFlag = true;        
                            }
                        }
                    }
                    for ( int i = 0; i < 2; i++){
                          Flag[i]     = 0;
                    }
                    EcgTrait_Index_R_last = index_R.get(num_QRS-1);                  
                }                           
                else{
                    // Neither position passes the interval test, so the beat is dropped.
                    num_QRS--;
                    for ( int i = 0; i < 2; i++){
                          Flag[i]     = 0;
                    }
                }
            }
        }else if ( (Flag[0]==1 && Flag[1]!=1) || (Flag[0]!=1 && Flag[1]==1 ) ){
             // With one lead too, the first two beats are accepted without an interval test.
             if ( Flag[0]==1 && (num_QRS > 1 && (EcgTrait_Index_R[0]-index_R.get(num_QRS-1)) * 2 > (index_R.get(num_QRS-1)-index_R.get(num_QRS-2)) || num_QRS < 2) ){
                 // Reached when the test above passes. Since num_QRS had not yet been incremented,
                 // index_R.get(num_QRS-1) was the last accepted R; && binds tighter than ||, so
                 // num_QRS < 2 alone admits the beat.
                 num_QRS++;                                 
                 index_R.add(EcgTrait_Index_R[0]);                            
                 if ( num_QRS > 1 ){
                     if ( HRrate_i==0 ){
                           if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                               observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                            
                               HRrate_i = HRrate_i + 1;
                               mCalHeartRateFlag = true;          
                           }
                     }else{
                           if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                               observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));                           
                               HRrate_i = HRrate_i + 1;
                               mCalHeartRateFlag = true;      
                           }                                     
                     }
                 }
                 for ( int i = 0; i < 2; i++){
                       Flag[i]     = 0;
                 }
                 EcgTrait_Index_R_last = index_R.get(num_QRS-1);
            }else if( Flag[1]==1 && (num_QRS > 1 && (EcgTrait_Index_R[1]-index_R.get(num_QRS-1)) * 2 > (index_R.get(num_QRS-1)-index_R.get(num_QRS-2)) || num_QRS < 2) ){
                   num_QRS++;
                   index_R.add(EcgTrait_Index_R[1]);

                   if ( num_QRS > 1 ){
                       if ( HRrate_i == 0 ){
                           if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                               observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));
                               HRrate_i = HRrate_i + 1;
                               mCalHeartRateFlag = true;       
                           }
                       }else{
                           if ( Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))) < 200 ){
                               observe_HRrate.add((int) Math.floor(SAMPLE_HITS * 60 / (index_R.get(num_QRS-1) - index_R.get(num_QRS-1-1))));   
                               HRrate_i = HRrate_i + 1;
                               mCalHeartRateFlag = true;       
                           }
                       }
                   }
                   for ( int i = 0; i < 2; i++){
                         Flag[i]     = 0;
                   }
                   EcgTrait_Index_R_last = index_R.get(num_QRS-1);  
            } 
        }
        }
        // After the increment, this.i equals time, so on the next call it is again the number of
        // the newest sample.
        this.i++;
        
      /*-----------------------------------------------------------------------------------------------------------*/
        if(mCalHeartRateFlag&&HRrate_i>=1){
            // The pair holds the rate's position in observe_HRrate and the rate itself.
            int[] heartRateValues={HRrate_i-1,observe_HRrate.get(HRrate_i-1)};
            mCalHeartRateFlag=false;
            return heartRateValues;
        }         
        // Cleared on every path, so a later call returns a rate only when it appends one.
        mCalHeartRateFlag=false;   
        return null;
    }
 
    /**
     * Ascending bubble sort in place that returns the same array it was given; an array of 0 or 1
     * elements comes back unchanged.
     */
    private int[] sortArrayLittleToBig(int[] tempIntegerArray) {
    	 for(int i=1; i<tempIntegerArray.length; i++){
    		 for(int j=0; j<tempIntegerArray.length-i; j++){
    			 if(tempIntegerArray[j]>tempIntegerArray[j+1]){
    				 int temp=tempIntegerArray[j];
    				 tempIntegerArray[j]=tempIntegerArray[j+1];
    				 tempIntegerArray[j+1]=temp;    			 }
    		 }
    	 }
         return tempIntegerArray;
	}

	/**
	 * Setting time to 0 makes the next call run initialProperty. The detected R positions, the last
	 * accepted R and the rate history are cleared here.
	 */
	public void resetAllProperty() {
    	time=0;
    	EcgTrait_Index_R_last=0;
    	// num_QRS is set to 0 by initialProperty on the next call, which matches the emptied list.
    	index_R.clear();
    	observe_HRrate.clear();
	}

	/**
	 * Returns the larger of the two values; getMin below returns the smaller.
	 */
	private int getMax(int Value,int limitValue) {
		return (Value <= limitValue)?limitValue:Value;	
	}
	
    private int getMin(int Value,int limitValue) {
		return (Value > limitValue)?limitValue:Value;	
	}
}
